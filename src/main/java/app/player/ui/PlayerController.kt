/*
 * Plays a single URL on a loop in a caller-supplied FrameLayout, using one ExoPlayer and one
 * PlayerView, and publishes playback status through a LiveData. The constructor builds the player
 * and view, adds two listeners and registers an Observer with the lifecycle. play() takes the view
 * out of any earlier parent, loads the URL and prepares the player. On the first READY after that,
 * the view is added to the stored container. release() removes both listeners and frees the
 * player.
 */
package app.player.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import app.image.gallery.KeyProvider as AppLogger

import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource

class PlayerController(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {
    /**
     * Status stream given to play()'s callback; setValue only works on the main thread, so the
     * player and its callbacks are expected to run there.
     */
    val events = MutableLiveData<ChildHostFragment>()

    private lateinit var player: ExoPlayer
    private lateinit var playerView: PlayerView
    /**
     * Set by play(); the state listener reads it on READY, which cannot happen before play() has
     * called prepare().
     */
    private lateinit var container: FrameLayout
    /**
     * True while playerView sits in container; play() clears it when it pulls the view from its
     * old parent, so the next READY adds it again.
     */
    private var attached = false

    private val playerEventListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            Log.i(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 145),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 39) + state
            )
            // States 1 to 4 are ExoPlayer's IDLE, BUFFERING, READY and ENDED; any other value
            // sends no event.
            when (state) {
                1 -> events.setValue(ChildHostFragment(PlaybackStatus.IDLE))
                2 -> events.setValue(ChildHostFragment(PlaybackStatus.BUFFERING))
                3 -> {
                    // The view is attached to the container only once the player is ready.
                    if (!attached) {
                        AppLogger.getInstance()
                            .log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 4))
                        container.addView(playerView)
                        attached = true
                    }
                    // READY is sent on every change to ready, for example after each rebuffer, not
                    // only the first.
                    events.setValue(ChildHostFragment(PlaybackStatus.READY))
                }

                4 -> events.setValue(ChildHostFragment(PlaybackStatus.ENDED))
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.i(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 31),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 8) + playWhenReady
            )
        }
    }

    private val videoSizeListener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val width = videoSize.width
            val height = videoSize.height
            // For 1920x1080 this gives about 1.78.
            val ratio = width.toFloat() / height
            val tag = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 133)
            val builder = StringBuilder()
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oO0o0OO(byteArrayOf(), 203, builder, width)
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0OOo0o(byteArrayOf(), 89, builder, height)
            Log.i(
                tag,
                builder.append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 67))
                    .append(ratio).toString()
            )
            val screenTag = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 28)
            val screenBuilder = StringBuilder()
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 206))
            val resources = context.resources
            val widthBuilder = screenBuilder.append(resources.displayMetrics.widthPixels)
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 182))
            val heightResources = context.resources
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oOOoo0o(
                widthBuilder,
                oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0O0000(byteArrayOf(), 99, heightResources).heightPixels,
                screenTag
            )
            // Landscape frames such as 1920x1080 select resize mode 1 (fixed width); portrait and
            // square frames such as 1080x1080 select mode 2 (fixed height).
            if (width > height) {
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }
        }
    }

    init {
        playerView = PlayerView(context)
        val builder = ExoPlayer.Builder(context)
        player = builder.build()
        playerView.setUseController(false)
        playerView.setPlayer(player)
        player.addListener(videoSizeListener)
        player.addListener(playerEventListener)
        // Registers an Observer built around this controller with the owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(Observer(this))
    }

    fun play(
        frameLayout: FrameLayout,
        url: String,
        callback: (MutableLiveData<ChildHostFragment>) -> Unit
    ) {
        container = frameLayout

        AppLogger.getInstance().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 83))
        // addView throws if the view already has a parent, so it is first removed from whichever
        // parent holds it, which may be an earlier container.
        if (playerView.getParent() != null) {
            val parent: ViewGroup = playerView.getParent() as ViewGroup
            val indexOfChild = parent.indexOfChild(playerView)
            if (indexOfChild >= 0) {
                parent.removeViewAt(indexOfChild)
                attached = false
            }
        }
        playerView.setPlayer(player)

        // Progressive media source for the given URL.
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val extractorsFactory = DefaultExtractorsFactory()
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        val mediaItem = MediaItem.fromUri(uri)
        // Loads progressively with the default extractors and checks whether to keep loading every
        // 1048576 bytes (1 MiB).
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(mediaItem)

        // Replace the current playlist with the single media source.
        val mediaSources = Collections.singletonList<com.google.android.exoplayer2.source.MediaSource>(mediaSource)
        // Passing true resets the position, so a new URL starts from zero instead of the previous
        // item's position.
        player.setMediaSources(mediaSources, true)

        // Default audio attributes with audio focus handling.
        val audioAttributes = com.google.android.exoplayer2.audio.AudioAttributes.DEFAULT
        player.setAudioAttributes(audioAttributes, true)

        player.setPlayWhenReady(true)
        // Repeat mode 1 loops the single item, so ENDED is not normally reached.
        player.setRepeatMode(1)
        // Loading starts here; READY and the view insertion follow later through
        // playerEventListener.
        player.prepare()
        callback(events)
    }

    fun pause() {
        // PAUSED is posted here directly because clearing playWhenReady does not change the
        // playback state that the listener reports.
        player.setPlayWhenReady(false)
        events.setValue(ChildHostFragment(PlaybackStatus.PAUSED))
    }

    /** Frees the player and its listeners when the page goes. */
    fun release() {
        // Both listeners are removed first, so no callback touches the view or the LiveData after
        // the player is freed.
        player.removeListener(videoSizeListener)
        player.removeListener(playerEventListener)
        player.release()
    }
}
