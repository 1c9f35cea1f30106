/*
 * Delivers posted events in FIFO order by calling isReady on each, through one shared instance.
 */
package app.event

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class EventBus {

    private var idle: Boolean = true
    private var queue: Queue<Event>? = LinkedBlockingDeque()

    fun post(evt: Event) {
        // Draining starts only when the bus is idle with an empty queue; a post made from inside
        // isReady is just queued and picked up by the running loop, so delivery never recurses.
        if (queue != null && queue!!.isEmpty() && idle) {
            queue?.offer(evt)
            idle = false
            // Drain the queue, including events posted while draining
            var nextEvent: Event? = queue?.poll()
            while (nextEvent != null) {
                nextEvent.isReady()
                nextEvent = queue?.poll()
            }
            idle = true
        } else queue?.offer(evt)
    }

    companion object {
        private val shared by lazy { EventBus() }

        fun getInstance(): EventBus = shared
    }

}
