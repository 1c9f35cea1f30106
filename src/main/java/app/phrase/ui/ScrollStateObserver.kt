/*
 * Plays a coin-fly animation into the toolbar's content view when the observed value is 1 or 2.
 * For 1 the coins start from the fragment's selected item view, and for 2 from the binding's
 * targetView. Null and any other value do nothing.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.animation.overlay.CoinFlyAnimator
import app.phrase.databinding.PhraseBinding

class ScrollStateObserver<T>(private val fragment: PhraseNewFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val i = value as Int?
        if (i != null && i == 1) {
            // The start view is looked up when the value arrives, so it follows the fragment's
            // current selection.
            val targetView = fragment.getSelectedItemView()
            val binding = fragment.binding as PhraseBinding
            CoinFlyAnimator.flyCoins(
                binding.rootLayout,
                targetView,
                binding.toolbar.getContentView(),
                5,
                null
            )
            return
        }
        if (i != null && i == 2) {
            val binding2 = fragment.binding as PhraseBinding
            CoinFlyAnimator.flyCoins(
                binding2.rootLayout,
                binding2.targetView,
                binding2.toolbar.getContentView(),
                5,
                null
            )
        }
    }
}
