/*
 * Looks up one stored Entry by its key; the result may be null.
 */
package app.cache.dao

import app.model.store.Entry

interface RecordDao {

    fun findByKey(key: String): Entry?
}
