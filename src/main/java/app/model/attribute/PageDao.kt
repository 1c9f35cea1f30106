/*
 * Declares PageRef storage: suspending insert, delete and clear; non-suspending full or
 * offset-based loads; plus an integer count over a start–end range and level.
 */
package app.model.attribute

interface PageDao {
    suspend fun delete(vararg pages: PageRef)

    suspend fun insertPages(vararg pages: PageRef)

    fun loadAllPages(): List<PageRef>

    fun loadPagesFrom(offset: Long): List<PageRef>

    suspend fun clearAllPages()

    fun countBatteryDrain(start: Long, end: Long, level: Int): Int
}
