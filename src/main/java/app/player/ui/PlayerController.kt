package app.player.ui

import O00ooo0O.o0O0oO0.o0ooo00o_2
import O00ooo0O.o0O0oO0.oo0O0Ooo

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import app.player.util.log.AppLogger

import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.OoooOoO
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.o0000oOo
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.o0O0oo
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.o0OOOOoo.OooOo
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOO0O0oo
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOOOoO00.OO0O0_2
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOOOoO00.oOo00oO_2
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOOoO0oO
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOoOOOOo.O00ooo0O_2
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oo000o0o
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oo0Oo0o
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.ooOOOO00
import oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oooo0O00.oOOO0oo
import oO0O0Oo.oo0ooOOO.o0oo0OO0.o0oo0o0.oO0oOo0O.o00o0O.o00oo00O_2

class PlayerController(
    private val context: Context,
    private var lifecycleOwner: o0ooo00o_2
) {
    val events = oo0O0Ooo<ChildHostFragment>()

    private lateinit var player: oo0Oo0o
    private lateinit var playerView: O00ooo0O_2
    private lateinit var container: FrameLayout
    private var attached = false

    private val playerEventListener = object : o0000oOo.oOOOoOo0 {
        override fun o0oo0OOO(state: Int) {
            Log.i(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 145),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 39) + state
            )
            when (state) {
                1 -> events.oOO0Oo0o(ChildHostFragment(PlaybackStatus.IDLE))
                2 -> events.oOO0Oo0o(ChildHostFragment(PlaybackStatus.BUFFERING))
                3 -> {
                    // The view is attached to the container only once the player is ready.
                    if (!attached) {
                        AppLogger.getInstance()
                            .log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 4))
                        container.addView(playerView)
                        attached = true
                    }
                    events.oOO0Oo0o(ChildHostFragment(PlaybackStatus.READY))
                }

                4 -> events.oOO0Oo0o(ChildHostFragment(PlaybackStatus.ENDED))
            }
        }

        override fun oOoOOo0O(playWhenReady: Boolean, reason: Int) {
            Log.i(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 31),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 8) + playWhenReady
            )
        }
    }

    private val videoSizeListener = object : oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOO0o0OO.o0ooo00o_2 {
        override fun oOOOoOo0(width: Int, height: Int, unappliedRotation: Int, pixelRatio: Float) {
            val ratio = width / height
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
            if (width > height) {
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }
        }
    }

    init {
        playerView = O00ooo0O_2(context)
        val builder = oo0Oo0o.o0oo0o0(context)
        o00oo00O_2.oo000o0o(!builder.OO0O0)
        builder.OO0O0 = true
        player = oo0Oo0o(builder)
        playerView.setUseController(false)
        playerView.setPlayer(player)
        player.ooO0O00O(videoSizeListener)
        player.oOoOO00O(playerEventListener)
        o00oo00O_2.OO0O0(lifecycleOwner.lifecycle, Observer(this))
    }

    fun play(
        frameLayout: FrameLayout,
        url: String,
        callback: (oo0O0Ooo<ChildHostFragment>) -> Unit
    ) {
        container = frameLayout

        AppLogger.getInstance().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 83))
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
        val dataSourceFactory = OO0O0_2(context)
        val extractorsFactory = oOOO0oo()
        val loadErrorHandlingPolicy = oOo00oO_2()
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        o00oo00O_2.oo000o0o(true)
        val playbackProperties: oo000o0o.oOOO0oo?
        val mediaId: String?
        if (uri != null) {
            playbackProperties = oo000o0o.oOOO0oo(uri, null, null, null, streamKeys, null, subtitles, null, null)
            mediaId = uri.toString()
        } else {
            mediaId = null
            playbackProperties = null
        }
        Objects.requireNonNull(mediaId)
        Objects.requireNonNull(playbackProperties)
        val mediaSource = oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oo0o0oo0.o0OoooO0_2(
            playbackProperties!!.oOOOoOo0, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null,
            1048576, playbackProperties.o0oo0OO0, null
        )

        // Replace the current playlist with the single media source.
        player.o0oOOooO()
        val exoPlayer = player.o000o0o0
        val mediaSources = Collections.singletonList(mediaSource)
        exoPlayer.ooO0O00O()
        exoPlayer.getCurrentPosition()
        exoPlayer.o0O0oO0++
        if (!exoPlayer.oO0oo.isEmpty()) {
            exoPlayer.oO0o0o0o(0, exoPlayer.oO0oo.size)
        }
        val holders = ArrayList<o0O0oo.oO0oOo0O>()
        for (i in 0 until mediaSources.size) {
            val holder = o0O0oo.oO0oOo0O(mediaSources[i], exoPlayer.O00ooo0O)
            holders.add(holder)
            exoPlayer.oO0oo.add(i + 0, OoooOoO.oOOOoOo0(holder.o0oo0o0, holder.oOOOoOo0.o00ooo))
        }
        val shuffleOrder = exoPlayer.o00o0o.oOOO0oo(0, holders.size)
        exoPlayer.o00o0o = shuffleOrder
        val timeline = oOO0O0oo(exoPlayer.oO0oo, shuffleOrder)
        if (!timeline.OO0O0() && -1 >= timeline.oO0O0Oo) {
            throw oOOoO0oO(timeline, -1, -9223372036854775807L)
        }
        val startWindowIndex = timeline.oOOOoOo0(exoPlayer.o00oo00O)
        val playbackInfo = exoPlayer.oOoOOo0O(
            exoPlayer.oOOoo0o, timeline,
            exoPlayer.OooOo(timeline, startWindowIndex, -9223372036854775807L)
        )
        var playbackState = playbackInfo.o000o0o0
        if (startWindowIndex != -1 && playbackState != 1) {
            if (!timeline.OO0O0() && startWindowIndex < timeline.oO0O0Oo) {
                playbackState = 2
            } else {
                playbackState = 4
            }
        }
        val newPlaybackInfo = playbackInfo.o00OO(playbackState)
        val internalPlayer = exoPlayer.o00OO
        val startPositionUs = oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oo0O0Ooo.oOOOoOo0(-9223372036854775807L)
        val currentShuffleOrder = exoPlayer.o00o0o
        internalPlayer.oo0ooOOO.oO0oOo0O(
            17, ooOOOO00.oOOOoOo0(holders, currentShuffleOrder, startWindowIndex, startPositionUs, null)
        ).sendToTarget()
        exoPlayer.oo00Oo0o(newPlaybackInfo, false, 4, 0, 1, false)

        // Default audio attributes with audio focus handling.
        val audioAttributes = oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.o0O0oooo.o00ooo_2.oOOO0oo
        player.o0oOOooO()
        if (!player.oO0o0o0o) {
            if (!OooOo.oOOOoOo0(player.o00OOOo0, audioAttributes)) {
                player.o00OOOo0 = audioAttributes
                player.oo00Oo0o(1, 3, audioAttributes)
                player.o00ooo.oO0oOo0O(OooOo.o0O0oO0(1))
                val analyticsCollector = player.O00ooo0O
                val eventTime = analyticsCollector.oO0o0OO()
                val event = oO0O0Oo.oOo00oO.oOOOoOo0.oOOOoOo0.oOO0oOo.o00oo00O_2(eventTime, audioAttributes)
                analyticsCollector.O00ooo0O.put(1016, eventTime)
                val listeners = analyticsCollector.oOO0Oo0o
                listeners.o0oo0o0(1016, event)
                listeners.oOOOoOo0()
                for (listener in player.o00OO) {
                    listener.o000o0o0()
                }
            }
            player.oo0ooOOO.oO0oOo0O(audioAttributes)
            val playWhenReady = player.oO0oo()
            val playerCommand = player.oo0ooOOO.oO0O0Oo(playWhenReady, player.getPlaybackState())
            player.OoooOoO(playWhenReady, playerCommand, oo0Oo0o.o0O0Ooo(playWhenReady, playerCommand))
        }

        player.o00oo00O(true)
        player.o0oOOooO()
        player.o000o0o0.setRepeatMode(1)
        player.prepare()
        callback(events)
    }

    fun pause() {
        player.o00oo00O(false)
        events.oOO0Oo0o(ChildHostFragment(PlaybackStatus.PAUSED))
    }
}
