/*
 * Collapses the search bar on click by animating an integer between two pixel sizes. Each step is
 * fed to WidthAnimationListenerAlt, and a block registered through AnimatorEndListener restores
 * the title and search button.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import app.common.di.baseAppComponent
import cleanup.appmanager.AppManagerActivity
import app.common.display.DisplayMetricsProvider

class SearchBarClickListener(private val searchView: AppManagerActivity) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        // Animates from 333dp to 120dp, then resets the search field and hides the keyboard
        var actionbarSize = intArrayOf(
            (333*(DisplayMetricsProvider.get(byteArrayOf(), 178, baseAppComponent.context().resources).density) + 0.5f).toInt(),
            (120*(DisplayMetricsProvider.get(byteArrayOf(), 178, baseAppComponent.context().resources).density) + 0.5f).toInt()
        )

        // Sizes are dp values scaled by density and rounded by adding 0.5 before toInt. At density
        // 2.75 they are 916 and 330 pixels, animated over 400 ms.
        var valueAnimator = ValueAnimator.ofInt(actionbarSize[0],actionbarSize[1]).setDuration(400)
        var actionExpandListener = WidthAnimationListenerAlt(searchView)
        valueAnimator.addUpdateListener(actionExpandListener)

        var actionFinish = AnimatorEndListener {
            searchView.searchEditText.clearFocus()
            searchView.searchEditText.setText("")
            searchView.middleText.visibility = View.VISIBLE
            searchView.searchCloseButton.visibility = View.GONE
            searchView.searchButton.visibility = View.VISIBLE
            // peekDecorView returns null before the window's decor view exists, so hideKeyboard
            // may receive a null token.
            var currentfocusView = searchView.window?.peekDecorView()
            searchView.hideKeyboard(currentfocusView?.windowToken)
        }

        var actionAnimationListener = actionFinish
        valueAnimator.addListener(actionAnimationListener)
        valueAnimator.start()
    }
}
