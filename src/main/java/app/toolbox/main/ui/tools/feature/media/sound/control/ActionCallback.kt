package app.toolbox.main.ui.tools.feature.media.sound.control

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.roundToInt

/**
 * The media volume: reads and sets the music stream through AudioManager, and while its lifecycle is started
 * tells [volumeListener] the new volume (in % of the maximum) whenever the system settings change.
 */
class ActionCallback(val context: Context) : DefaultLifecycleObserver {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    var volumeListener: (Int) -> Unit = {}

    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            volumeListener((getCurrentVolume() * 100f / maxVolume).roundToInt())
        }
    }

    fun getCurrentVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    /** Sets the music stream to [fraction] (0-1) of its maximum, without a sound or vibration. */
    fun setVolumeFraction(fraction: Float) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC, (maxVolume * fraction).roundToInt(), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
    }

    override fun onStop(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observer)
    }
}
