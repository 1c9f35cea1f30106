/*
 * Records a timestamp on each resume of a lifecycle owner, for at most one of two stored slots.
 * Slot one is filled first, using registry entry 1. Slot two is tried only once slot one holds a
 * value above 1000, using entry 3. The outcome is logged and kept in wasRecorded.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.codec.BytesDecoder
import app.crash.LogHelper
import androidx.lifecycle.LifecycleEventObserver
import app.registry.EntryRegistry
import app.storage3.KvStore
import app.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ResumeObserver : LifecycleEventObserver {
    companion object {
        val instance: ResumeObserver by lazy { ResumeObserver() }

        init {
            // Decoded once at class load; the result is not kept.
            BytesDecoder.decode(byteArrayOf(), 252)
        }
    }

    /**
     * Reflects only the latest ON_RESUME; a resume that writes nothing sets it back to false.
     */
    val wasRecorded = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        var openedAny = false

        val firstStored = KvStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 69), 0L)
        // A missing key reads as 0, so a fresh store takes this branch until a real time is
        // written.
        if (firstStored <= 1000L) {
            val entry = EntryRegistry.instance.getEntry(1)
            // A null entry or provider counts as disabled, so the slot stays unset and a later
            // resume tries again.
            if (entry?.enabledProvider?.invoke() == true) {
                val now = System.currentTimeMillis()
                KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 69), now)
                openedAny = true
            }
        } else if (KvStore.instance.mmkv.decodeLong(BytesDecoder.decode(byteArrayOf(), 218), 0L) <= 1000L) {
            val entry = EntryRegistry.instance.getEntry(3)
            if (entry?.enabledProvider?.invoke() == true) {
                val now = System.currentTimeMillis()
                KvStore.instance.mmkv.encode(BytesDecoder.decode(byteArrayOf(), 218), now)
                openedAny = true
            }
        }

        LogHelper.logError(BytesDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 178) + openedAny)
        wasRecorded.set(openedAny)
    }
}
