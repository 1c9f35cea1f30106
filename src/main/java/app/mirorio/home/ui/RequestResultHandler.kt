package app.mirorio.home.ui

import app.mirorio.databinding.GameScratchFragmentMirorioBinding

/** The server let the card be scratched: the scratch animation plays (its end draws the reward). */
class RequestResultHandler(val fragment: AudioFragment) : (String) -> Unit {
    override fun invoke(answer: String) {
        (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnim.playAnimation()
    }
}
