package ad.manager.loader

import android.os.Handler
import android.os.Looper
import app.ads.dispatch.FontFetcher
import app.session.remote.Session

/**
 * Opens ad request sessions on the main thread, in the order they are dispatched. Sessions that queue themselves
 * wait in [eventQueue] until the channel of their placement is free; a channel loads one ad at a time from the
 * ad SDK for the session it serves and tells it LOADED or FAILED.
 */
class EventDispatcher private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private val channels = HashMap<String, Channel>()

    /** Sessions in waiting order. */
    class EventQueue {
        val sessions = mutableListOf<Session>()
    }

    /** The loads of one placement: the session it serves sits in its queue until the load ends. */
    class Channel {
        val eventQueue = EventQueue()
    }

    /** Sessions waiting for their placement's channel. */
    val eventQueue = EventQueue()

    fun dispatch(session: Session) {
        handler.post { session.open() }
    }

    /** Hands each waiting session to its placement's channel when that channel is free. */
    fun drainQueue() {
        for (session in eventQueue.sessions.toList()) {
            if (session !in eventQueue.sessions) continue
            val channel = channels.getOrPut(session.owner.name) { Channel() }
            if (channel.eventQueue.sessions.isNotEmpty()) continue
            eventQueue.sessions.remove(session)
            channel.eventQueue.sessions.add(session)
            load(channel, session)
        }
    }

    /** The channel serving the session, if any. */
    fun channelFor(session: Session): Channel? = channels.values.firstOrNull { session in it.eventQueue.sessions }

    private fun load(channel: Channel, session: Session) {
        FontFetcher.instance.fetch(session.owner) { event, data ->
            // A session closed meanwhile hears nothing more
            if (channel.eventQueue.sessions.remove(session)) session.send(event, data)
            drainQueue()
        }
    }

    companion object {
        private val shared by lazy { EventDispatcher() }

        @JvmStatic
        fun getInstance(): EventDispatcher = shared

        val instance: EventDispatcher
            @JvmName("shared") get() = shared
    }
}
