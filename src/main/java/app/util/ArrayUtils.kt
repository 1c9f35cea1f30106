package app.util

import app.base.state.StateHolder

/** Reads the shared holder's values. */
object ArrayUtils {
    @JvmStatic
    fun getValue(holder: StateHolder, key: String): Any? = holder.get(key)
}
