package app.cache.dao2

import app.data.entity.Record
import androidx.lifecycle.LiveData

interface RecordDao {

    fun observeAll(): LiveData<List<Record>>

    fun getAll(): List<Record>

    fun observeByQuery(query: String): LiveData<List<Record>>

    /**
     * Insert a page in the database.
     *
     * @param page the page to be inserted.
     */
    fun insert(page: Record): Long

    /**
     * Delete a page by id.
     */
    fun deleteById(pageId: Long)
}
