/*
 * Reacts to each lock change by deriving sec from it. When sec is false, it starts the lock
 * receiver watcher on the main dispatcher. If a live tracked activity exists, it records sec in
 * the shared lock holder, and applyTo runs only when that holder is first created or when the
 * value flips.
 */
package app.lock.watch

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import android.app.Activity
import app.cache.storage.AppInitializer
import app.router.Navigator
import app.cache.storage.router.config.ConfigSource
import app.diag.log.core.output.debug.LogHelper
import app.text.codec.impl.StringDecoder
import app.text.table.impl.StringTableDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LockStateObserver : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // sec comes from requireBoolean applied to a possibly null value, and every later branch
        // keys off it.
        val sec = StringTableDecoder.requireBoolean(byteArrayOf(), 102, value)
        var activity: Activity? = null
        if (!sec) {
            LogHelper.log(StringDecoder.decode(byteArrayOf(), 112))
            // The launched coroutine runs asynchronously and skips the start if navigate returns
            // null.
            GlobalScope.launch(Dispatchers.Main) {
                val source = Navigator
                    .navigate<ConfigSource>(StringDecoder.decode(byteArrayOf(), 167))
                if (source != null) {
                    source.lockReceiverWatcher.start()
                }
            }
        }
        // With no tracked or still-alive activity, the holder keeps its previous state.
        val activityRef = AppInitializer.activityTracker().currentActivity
        if (activityRef != null) {
            activity = activityRef.get()
        }
        if (activity != null) {
            val holder = AppInitializer.lockHolder
            val current = holder.lockState
            if (current == null) {
                holder.lockState = MutableLiveData()
                holder.applyTo(activity, sec)
                holder.locked = sec
                holder.lockState?.setValue(sec)
            } else if (holder.locked == sec) {
                holder.locked = sec
                current.setValue(sec)
            } else {
                // Re-apply to the activity only when the state changed.
                holder.locked = sec
                current.setValue(sec)
                holder.applyTo(activity, sec)
            }
        }
    }
}
