package com.ui.widget.view.util.group

import android.view.ViewGroup
import android.webkit.WebView

object ViewUtils {

    /** Lets go of what the views under [group] hold: each WebView found is stopped and destroyed. */
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is WebView) {
                child.stopLoading()
                child.destroy()
            } else if (child is ViewGroup) {
                release(child)
            }
        }
    }
}
