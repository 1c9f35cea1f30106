/*
 * When playback finishes, suspends the dialog's video view to release its player, then dismisses
 * the dialog.
 */
package app.cleanup.albumguide

import android.media.MediaPlayer

internal class VideoCompletionListener(private val dialog: VideoDialogFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        dialog.binding.video.suspend()
        dialog.dismiss()
    }
}
