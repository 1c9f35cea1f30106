/*
 * Keeps the favourite records as LiveData; each edit copies the current list into a new one and
 * publishes that with postValue, so observers never see a list change in place.
 */
package app.event

import androidx.lifecycle.MutableLiveData
import app.data.entity.Record

class FavoritesStore {
    val records = MutableLiveData<MutableList<Record>>()

    /**
     * Because Record equality is by pageId, removal drops any record sharing an id with one in
     * list, and adding skips ids already present. Example: current [1,2] with list [2,3] gives
     * [1,2,3], or [1] when remove is true.
     */
    fun updateRecords(list: MutableList<Record>, remove: Boolean) {
        var result = ArrayList<Record>()
        records.value?.let {
            result.addAll(it)
        }
        if (remove) {
            result.removeAll(list)
        } else {
            list.forEach {
                if (!result.contains(it)) {
                    result.add(it)
                }
            }
        }
        records.postValue(result)
    }

    fun removeRecord(rec: Record) {
        var result = ArrayList<Record>()
        records.value?.let {
            result.addAll(it)
        }
        if (result.contains(rec)) {
            result.remove(rec)
        }
        records.postValue(result)
    }

    companion object {
        /**
         * NONE mode creates the instance without locking; get, getInstance and instance all return
         * it.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) {
            FavoritesStore()
        }

        fun get(): FavoritesStore {
            return lazyInstance.value
        }

        fun getInstance(): FavoritesStore = get()

        fun instance(): FavoritesStore = get()
    }
}
