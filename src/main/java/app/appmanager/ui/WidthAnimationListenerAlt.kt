/*
 * Copies each animated pixel value into the search field's layout width and requests a layout pass
 * to show it.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.widget.EditText
import cleanup.appmanager.AppManagerActivity

internal class WidthAnimationListenerAlt(
    private val host: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val editText: EditText = host.searchEditText
        val params = editText.layoutParams
        // This cast throws unless the animator produces Int values.
        val width = animation.animatedValue as Int
        params.width = width
        host.searchEditText.requestLayout()
    }
}
