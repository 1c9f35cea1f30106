package app.lifecycle.request

import kotlinx.coroutines.delay

/** First stage of the network test: sets the progress of its start and passes after the scene steps' pause. */
class ActivityHolder(val viewModel: NetworkTestViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        viewModel.progressTracker.update(30f)
        delay(700)
        return true
    }
}
