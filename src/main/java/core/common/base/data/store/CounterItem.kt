package core.common.base.data.store

import app.storage5.PrefStore

/** Values kept in the app's preferences store. */
object CounterItem {

    /** The text kept under [key], or "" when none is. */
    fun read(key: String): String = PrefStore.getString2(key)
}
