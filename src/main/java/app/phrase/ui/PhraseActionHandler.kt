package app.phrase.ui

import app.request.state.FetchState
import app.animation.overlay.AwardErrorNotifier
import app.animation.overlay.StateHolder
import app.feature.module.phrase.R

internal class PhraseActionHandler(private val fragment: NameValue) : (FetchState) -> Unit {
    override fun invoke(status: FetchState) {
        val context = fragment.context
        when (status) {
            FetchState.EMPTY -> StateHolder.logStateTransition()
            FetchState.ERROR -> {
                AwardErrorNotifier.platform.show(
                    context.getString(R.string.get_award_err)
                )
            }
            else -> Unit
        }
    }
}
