/*
 * Handles a Lottie failure by writing a log message through the settings store, then finishing the
 * fragment's scene.
 */
package app.anim

import com.airbnb.lottie.LottieListener
import app.lock.help.SettingsStore
import app.util.StringDecoder

class AnimErrorHandler<T>(private val fragment: ScenesFragment) : LottieListener<T>{
    override fun onResult(value: T) {
        val e = value as Throwable?
        SettingsStore.prefs().logMessage(StringDecoder.decode(byteArrayOf(), 22))
        fragment.finishScene()
    }
}
