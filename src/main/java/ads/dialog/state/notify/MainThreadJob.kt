package ads.dialog.state.notify

import android.os.Handler
import android.os.Looper
import ads.dialog.view.ActivityClickListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A channel whose events are handed to its target on the main thread; [StateConsumer] lets each state through
 * once (a click every time), marking it in these flags.
 */
abstract class MainThreadJob(tag: String) : LogChannel(tag) {
    @JvmField val started = AtomicBoolean(false)
    @JvmField val cancelled = AtomicBoolean(false)
    @JvmField val completed = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @JvmField val paused = AtomicBoolean(false)
    @JvmField val stopped = AtomicBoolean(false)
    @JvmField val retried = AtomicBoolean(false)
    @JvmField val released = AtomicBoolean(false)
    @JvmField val closed = AtomicBoolean(false)

    /** Runs the event's hand-over now when on the main thread, else posts it there. */
    fun post(event: ActivityClickListener, data: String) {
        val consumer = StateConsumer(event, this, data)
        if (Looper.myLooper() == Looper.getMainLooper()) consumer.accept(true)
        else Handler(Looper.getMainLooper()).post(NotifyRunnable(consumer))
    }
}
