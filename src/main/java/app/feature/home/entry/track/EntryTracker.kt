package app.feature.home.entry.track

import app.common.core.util.EventReporter

/** Counts the entries into the app by their source and reports each. */
object EntryTracker {
    private val counts = HashMap<EntrySource, Int>()

    @Volatile
    var lastSource: EntrySource? = null
        private set

    @JvmStatic
    @Synchronized
    fun record(source: EntrySource) {
        counts[source] = (counts[source] ?: 0) + 1
        lastSource = source
        EventReporter.report("entry_" + source.name.lowercase())
    }

    @JvmStatic
    @Synchronized
    fun count(source: EntrySource): Int = counts[source] ?: 0
}
