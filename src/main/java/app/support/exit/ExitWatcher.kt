/*
 * Relays the app-local exit broadcast to a listener while one screen lives. start registers the
 * receiver with LocalBroadcastManager and unregisters it when the owner's lifecycle reaches
 * onDestroy.
 */
package app.support.exit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Watches, while a screen lives, for the app's exit request (a local broadcast [ACTION_EXIT]) and tells its
 * [Listener] with the request's content.
 */
class ExitWatcher(private val listener: Listener) {

    interface Listener {
        fun onTrigger(content: String)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra is passed on as an empty string, so the listener never
            // gets null.
            listener.onTrigger(intent?.getStringExtra(EXTRA_CONTENT) ?: "")
        }
    }

    fun <T> start(owner: T) where T : Context, T : LifecycleOwner {
        val manager = LocalBroadcastManager.getInstance(owner)
        manager.registerReceiver(receiver, IntentFilter(ACTION_EXIT))
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                manager.unregisterReceiver(receiver)
            }
        })
    }

    companion object {
        /**
         * Senders must use this action through LocalBroadcastManager, with the content under
         * EXTRA_CONTENT.
         */
        const val ACTION_EXIT = "app.support.exit.EXIT"
        const val EXTRA_CONTENT = "content"
    }
}
