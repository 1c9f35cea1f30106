package app.mirorio.home.ui

import androidx.lifecycle.Observer
import app.mirorio.databinding.GameScratchFragmentMirorioBinding

/** Shows each step of the running coin count in the toolbar's wallet. */
class AnimatorDataObserver(val fragment: AudioFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (fragment.getBinding() as GameScratchFragmentMirorioBinding).toolbar.setWalletBalance(value as Float)
    }
}
