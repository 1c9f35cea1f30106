package app.screen

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenInfo {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
