package app.lifecycle.request

import kotlinx.coroutines.delay

/** Last stage of the network test, after the download: sets the full progress and passes after the scene steps' pause. */
class NetworkTestStep(val viewModel: NetworkTestViewModel) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        viewModel.progressTracker.update(100f)
        delay(700)
        return true
    }
}
