package app.support.view.lifecycle.owner.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** Lifecycle helpers for views. */
object ArrayUtils {

    /** The lifecycle owner (an activity) that [context] is or wraps, or null when there is none. */
    @JvmStatic
    fun findLifecycleOwner(context: Context): LifecycleOwner? {
        var current: Context? = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
