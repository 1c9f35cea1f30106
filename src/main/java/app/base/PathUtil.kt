package app.base

import app.base.core.common.di.holder.AppComponentHolder
import java.io.File

/** Where the downloaded video wallpaper is kept; the live wallpaper service plays it from there. */
object PathUtil {
    @JvmStatic
    fun getVideoPath(): String = File(AppComponentHolder.baseAppComponent.context().filesDir, "video_wallpaper.mp4").path
}
