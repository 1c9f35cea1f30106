package app.menu.view

import app.cleanup.model.ConfigStore
import app.cleanup.model.EntryList
import app.cleanup.model.IdCount

/**
 * Appends a timestamped entry for the given id to the stored list, creating the list if needed.
 */
fun recordVisit(id: Int) {
    with (ConfigStore()) {
        val e = getLastMappedEntry()
        if (e != null) {
            var entries = e.entries
            if (entries == null || entries.isEmpty()) {
                entries = ArrayList<IdCount>()
            }
            if (!(entries as List<Any>).contains(id)) {
                entries.add(IdCount(System.currentTimeMillis(), id))
            }
            e.entries = entries
            save(e)
            return
        }

        val mutableList = mutableListOf<IdCount>()
        mutableList.add(IdCount(System.currentTimeMillis(), id))
        save(EntryList(mutableList))
    }
}
