package app.event

import O00ooo0O.o0O0oO0.oo0O0Ooo
import app.data.entity.Record

class FavoritesStore {
    val records = oo0O0Ooo<MutableList<Record>>()

    fun updateRecords(list: MutableList<Record>, remove: Boolean) {
        var result = ArrayList<Record>()
        records.o000o0o0()?.let {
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
        records.oO0oo(result)
    }

    fun removeRecord(rec: Record) {
        var result = ArrayList<Record>()
        records.o000o0o0()?.let {
            result.addAll(it)
        }
        if (result.contains(rec)) {
            result.remove(rec)
        }
        records.oO0oo(result)
    }

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) {
            FavoritesStore()
        }

        fun get(): FavoritesStore {
            return lazyInstance.value
        }
    }
}
