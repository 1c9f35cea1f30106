package app.cache.dao2

import app.data.entity.Record
import androidx.lifecycle.LiveData as oOoOOo0O

interface RecordDao {

    fun observeAll(): oOoOOo0O<List<Record>>

    fun getAll(): List<Record>

    fun observeByQuery(query: String): oOoOOo0O<List<Record>>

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
