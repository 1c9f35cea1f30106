package app.analytics.util

/** Whether the app's video wallpaper is playing now: the live wallpaper service sets it as its video starts and stops. */
object PlayerUtils {
    @Volatile
    var playing = false

    @JvmStatic
    fun isPlaying(): Boolean = playing
}
