/*
 * Widens the search field with a 400 ms integer animation when the field has focus, then swaps the
 * header controls. WidthAnimationListener applies each animated value as the field's width. The
 * end callback hides the middle text and the search button and shows the close button.
 */
package app.appmanager.ui

import android.animation.ValueAnimator
import android.view.View
import android.widget.EditText
import app.base.core.common.di.holder.AppComponentHolder
import app.protect.res.codec.StringTableDecoder
import cleanup.appmanager.AppManagerActivity

internal class FocusExpandListener(
    private val host: AppManagerActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val editText: EditText = host.searchEditText
        // Checks the field's own focus state rather than the hasFocus argument, so losing focus
        // starts nothing.
        if (editText.isFocused) {
            // 120dp and 333dp converted to pixels, rounded
            val initialValue = (StringTableDecoder.resolveDisplayMetrics(
                byteArrayOf(),
                178,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 120.0f + 0.5f).toInt()
            val finalValue = (StringTableDecoder.resolveDisplayMetrics(
                byteArrayOf(),
                178,
                AppComponentHolder.baseAppComponent.context().resources
            ).density * 333.0f + 0.5f).toInt()
            // With a density of 2.0, 120 * 2.0 + 0.5 = 240.5 and 333 * 2.0 + 0.5 = 666.5, so the
            // width runs from 240 to 666 pixels.
            val animator = ValueAnimator.ofInt(initialValue, finalValue)
            animator.setDuration(400)
            animator.addUpdateListener(WidthAnimationListener(host))
            animator.addListener(AnimatorEndListener {
                host.middleText.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            })
            animator.start()
        }
    }
}
