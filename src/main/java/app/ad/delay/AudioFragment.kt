/*
 * Singleton tracking a running flag and an optional coroutine job. showPopup tags the page title
 * with a time value and reports an event under the page key; release logs, cancels the stored job
 * if it is active and resets the running flag.
 */
package app.ad.delay

import app.ad.stats.EventTracker
import app.lock.help.ComponentHolder
import app.lock.help.SettingsStore
import app.page.fragment.PageEntry
import app.text.TextDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Job
import lib.text.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object AudioFragment {
    val running = AtomicBoolean(false)

    val gson by lazy { Gson() }

    var configStateFlowOut: Job? = null

    val tag = StringDecoder.decode(byteArrayOf(), 48)

    init {
        // 注册到组件持有者
        ComponentHolder.listeners.addIfAbsent(object {})
    }

    fun showPopup(fragment: PageEntry, tagTime: Int, fullMetadata: Boolean) {
        // Each call appends again: title "Home" with tagTime 5 becomes "Home#5", then "Home#5#7"
        // after a call with 7.
        fragment.setTitle(fragment.title + "#$tagTime")
        if (fullMetadata) {
            TextDecoder.decode(byteArrayOf(), 49)
        } else {
            TextDecoder.decode(byteArrayOf(), 15)
        }

        EventTracker.track(
            fragment.key,
            mapOf(StringDecoder.decode(byteArrayOf(), 49) to StringDecoder.decode(byteArrayOf(), 123))
        )
    }

    fun release() {
        SettingsStore.getPrefs()
            .debug(tag + StringDecoder.decode(byteArrayOf(), 30))

        // Nothing happens when no job was stored, and a job that has already finished is left
        // alone.
        configStateFlowOut?.run {
            if (isActive) {
                cancel()
            }
        }

        running.set(false)
    }
}
