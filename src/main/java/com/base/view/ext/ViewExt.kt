package com.base.view.ext

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring further clicks on the same view within half a second. */
fun View.singleClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= 500L) {
            lastClick = now
            action(it)
        }
    }
}
