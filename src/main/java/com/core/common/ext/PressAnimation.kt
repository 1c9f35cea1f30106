/*
 * Attaches a touch listener that scales the view to 0.9 on press and back to 1 on release or
 * cancel, 100 ms each way. A lifecycle observer removes that listener when the owner reaches
 * ON_DESTROY.
 */
package com.core.common.ext

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Shrinks the view a little while it is pressed; the listener goes when [owner] is destroyed. */
@SuppressLint("ClickableViewAccessibility")
fun View.setPressAnimation(owner: LifecycleOwner) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9F).scaleY(0.9F).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1F).scaleY(1F).setDuration(100L).start()
        }
        // Returning false leaves the event unconsumed, so the view's own click and press handling
        // still runs.
        false
    }
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) setOnTouchListener(null)
    })
}
