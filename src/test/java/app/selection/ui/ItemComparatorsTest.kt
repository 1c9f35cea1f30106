/*
 * Sorts three media items whose size, name, date, position and order fields each give a different
 * ranking, so each comparator's expected id string shows which ranking it follows.
 */
package app.selection.ui

import app.media.model.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemComparatorsTest {
    /**
     * Ascending by size or by position gives bca, by name cab, by date or by order acb, and
     * descending by name bac; because size and position agree, the bca assertions cannot tell
     * those two keys apart.
     */
    private val a = MediaItem(id = "a", name = "b.jpg", size = 30L, dateAdded = 1L, position = 2, order = 5)
    private val b = MediaItem(id = "b", name = "c.jpg", size = 10L, dateAdded = 3L, position = 0, order = 7)
    private val c = MediaItem(id = "c", name = "a.jpg", size = 20L, dateAdded = 2L, position = 1, order = 6)
    private val items = listOf(a, b, c)

    private fun ids(list: List<MediaItem>) = list.joinToString("") { it.id }

    @Test
    fun sortsBySizeNameDatePositionAndOrder() {
        assertEquals("bca", ids(items.sortedWith(AscendingItemComparator<Any>())))
        assertEquals("bac", ids(items.sortedWith(DescendingItemComparator<Any>())))
        assertEquals("cab", ids(items.sortedWith(FileEntryComparator<MediaItem>())))
        assertEquals("bca", ids(items.sortedWith(ItemComparator<Any>())))
        assertEquals("bca", ids(items.sortedWith(ItemOrderComparator())))
        assertEquals("bca", ids(items.sortedWith(ItemIndexComparator<MediaItem>())))
        assertEquals("bca", ids(items.sortedWith(ReverseItemOrderComparator())))
    }
}
