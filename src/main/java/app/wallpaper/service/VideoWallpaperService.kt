/*
 * Live wallpaper service in which each engine owns one MediaPlayer. The player is built when the
 * surface appears, paused or resumed as visibility changes, and released when the surface goes.
 * PlayerUtils.playing follows those steps. The first non-preview surface fires a static one-shot
 * callback.
 */
package app.wallpaper.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.analytics.util.PlayerUtils
import app.base.PathUtil

/** The live wallpaper: plays the downloaded video ([PathUtil.getVideoPath]) muted and looping on the home screen;
 * [listener] hears once that the wallpaper has been set (its first engine that is not a preview). */
class VideoWallpaperService : WallpaperService() {

    companion object {
        /**
         * Static, so every engine shares one callback, and it is cleared after its single call.
         */
        @JvmStatic
        var listener: (() -> Unit)? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var mediaPlayer: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // Preview engines never fire or clear the callback.
            if (!isPreview) {
                listener?.invoke()
                listener = null
            }
            val player = MediaPlayer()
            try {
                player.apply {
                    setSurface(holder.surface)
                    setDataSource(PathUtil.getVideoPath())
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                player.release()
                return
            }
            mediaPlayer = player
            PlayerUtils.playing = true
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = mediaPlayer ?: return
            if (visible) player.start() else player.pause()
            PlayerUtils.playing = visible
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            mediaPlayer?.release()
            mediaPlayer = null
            PlayerUtils.playing = false
        }
    }
}
