package app.menu.view

import app.cleanup.model.ConfigStore
import app.cleanup.model.EntryList
import app.cleanup.model.IdCount

/**
 * Appends a timestamped entry for the given id to the stored list, creating the list if needed.
 */
fun recordVisit(id: Int) {
    with (ConfigStore()) {
        val e = loadCleanupState()
        if (e != null) {
            var entries = e.entries?.toMutableList()
            if (entries == null || entries.isEmpty()) {
                entries = ArrayList<IdCount>()
            }
            if (!entries.contains(IdCount(index = id))) {
                entries.add(IdCount(System.currentTimeMillis(), id))
            }
            e.entries = entries
            saveCleanupState(e)
            return
        }

        val mutableList = mutableListOf<IdCount>()
        mutableList.add(IdCount(System.currentTimeMillis(), id))
        saveCleanupState(EntryList(mutableList))
    }
}
