package app.core.log

import android.util.Log

/** A logger that writes under one tag. */
class FragmentLogger(val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}
