package app.anim

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The scene's timer: after the scene's delay it closes the scene. */
class NameValue(private val fragment: ScenesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(fragment.viewModel.config().delay)
        fragment.finishScene()
    }
}
