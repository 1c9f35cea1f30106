/*
 * Both values are stored as JSON strings under separate keys of one preferences file, so saving
 * the counters never touches the marker, and saving the marker never touches the counters. The
 * preferences and the Gson instance are looked up again on every access.
 */
package app.phrase.store.impl

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder
import app.net.protocol.packet.model.Marker
import app.net.protocol.packet.model.RecordSnapshot
import app.phrase.store.ProgressStore

/** The progress kept in the app's preferences, as JSON; a first start gives fresh counters. */
class PhraseProgressStore : ProgressStore {
    private val prefs
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson get() = AppComponentHolder.baseAppComponent.gson()

    /**
     * A missing key, or a parse that gives null, yields a fresh RecordSnapshot.
     */
    override fun loadSettings(): RecordSnapshot =
        prefs.getString(KEY_SNAPSHOT, null)?.let { gson.fromJson(it, RecordSnapshot::class.java) } ?: RecordSnapshot()

    override fun loadProgress(): Marker =
        prefs.getString(KEY_MARKER, null)?.let { gson.fromJson(it, Marker::class.java) } ?: Marker()

    override fun updateSnapshot(snapshot: RecordSnapshot) {
        // apply writes to disk in the background, while a read right after it already sees the new
        // value in memory.
        prefs.edit().putString(KEY_SNAPSHOT, gson.toJson(snapshot)).apply()
    }

    override fun insertMarker(marker: Marker) {
        prefs.edit().putString(KEY_MARKER, gson.toJson(marker)).apply()
    }

    private companion object {
        const val PREFS = "phrase_progress"
        const val KEY_SNAPSHOT = "snapshot"
        const val KEY_MARKER = "marker"
    }
}
