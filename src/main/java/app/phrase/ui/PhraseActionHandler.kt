/*
 * Handles fetch states for the phrase fragment: an empty result logs a state transition, an error
 * shows the award error message over the fragment's view, and other states are ignored.
 */
package app.phrase.ui

import app.request.state.FetchState
import app.animation.overlay.AwardErrorNotifier
import app.animation.overlay.StateHolder
import app.feature.module.phrase.R

internal class PhraseActionHandler(private val fragment: PhraseNewFragment) : (FetchState) -> Unit {
    override fun invoke(status: FetchState) {
        // Throws if the fragment is detached.
        val context = fragment.requireContext()
        when (status) {
            FetchState.EMPTY -> StateHolder.logStateTransition()
            FetchState.ERROR -> {
                AwardErrorNotifier.show(
                    context.getString(R.string.get_award_err), fragment.requireView()
                )
            }
            else -> Unit
        }
    }
}
