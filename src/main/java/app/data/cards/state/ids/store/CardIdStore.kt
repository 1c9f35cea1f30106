package app.data.cards.state.ids.store

import android.content.Context
import app.storage5.AppHolder

/** The scene cards' ids noted as used today, kept per card key (a preferences file of id -> day). */
object CardIdStore {

    private const val DAY_MS = 24L * 60 * 60 * 1000

    /** Ids of the cards noted under [key] on the current day. */
    @JvmStatic
    fun getIds(key: String): List<Int> {
        val today = System.currentTimeMillis() / DAY_MS
        return AppHolder.context.getSharedPreferences(key, Context.MODE_PRIVATE).all
            .filter { (it.value as? Long) == today }.keys.mapNotNull { it.toIntOrNull() }
    }
}
