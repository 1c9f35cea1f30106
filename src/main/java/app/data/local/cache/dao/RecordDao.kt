package app.data.local.cache.dao

import app.model.store.Record

/** The cached-record DAO that RecordDaoImpl implements (its SQL is in the impl). */
interface RecordDao {

    fun getAll(): List<Record>

    fun findByKeys(keys: List<String>): List<Record>

    fun findByOtherKeys(keys: List<String>): List<Record>
}
