/*
 * Starts playback on the given video view as soon as its media is prepared.
 */
package app.cleanup.albumguide

import android.media.MediaPlayer
import android.widget.VideoView

internal class VideoStartListener(private val videoView: VideoView) :
    MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        videoView.start()
    }
}
