package app.common.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs blocks on the main thread for [owner]; a block that comes due after the owner is destroyed is dropped. */
class UiRunner(private val owner: LifecycleOwner) {
    fun post(block: Runnable) {
        Handler(Looper.getMainLooper()).post {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) block.run()
        }
    }
}

fun uiRunner(owner: LifecycleOwner) = UiRunner(owner)
