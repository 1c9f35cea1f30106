/*
 * Events travel through one LiveData that holds the latest event. Posts from other threads move to
 * the main looper first. A post counter keeps a new observer from getting the event that was
 * already held when it subscribed.
 */
package app.common.core.util.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** App-wide event bus: observers bound to a lifecycle get every event posted while they are active. */
class AppEventBus {
    private val events = object : MutableLiveData<Any?>() {}
    private val handler = Handler(Looper.getMainLooper())
    private var count = 0

    private fun dispatch(event: Any) {
        count++
        events.value = event
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Any?>) {
        // For example, after three posts start is 3. LiveData's replay of the third event sees
        // count 3, which is not above start, so it is skipped. The next post makes count 4 and
        // gets through.
        val start = count
        events.observe(owner, Observer { if (count > start) observer.onChanged(it) })
    }

    fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) dispatch(event)
        else handler.post { dispatch(event) }
    }

    companion object {
        private val sDefault by lazy { AppEventBus() }

        @JvmStatic
        fun getDefault(): AppEventBus = sDefault
    }
}
