/*
 * Contract for index mapping plus suspending bulk load and save of ToolItem lists.
 */
package app.gallery.data

import app.cleanup.tools.model.ToolItem

interface ItemStore {
    fun nextIndex(index: Int): Int
    suspend fun loadAll(): List<ToolItem>
    suspend fun saveAll(items: List<ToolItem>): Boolean
}
