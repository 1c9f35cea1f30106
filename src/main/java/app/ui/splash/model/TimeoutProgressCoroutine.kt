package app.ui.splash.model

import kotlinx.coroutines.delay

suspend fun SplashViewModel.loadTimeout(timeoutMs: Long) {
    val startTime = System.currentTimeMillis()
    // Report elapsed time as a percentage of the timeout every 100 ms
    delay(100)
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed >= timeoutMs) return
        progress.value = elapsed * 100f / timeoutMs
        delay(100)
    }
}
