package app.cleanup.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigStoreTest {

    @Test
    fun savedVisitsLoadBack() {
        val store = ConfigStore()
        assertNull(store.loadCleanupState())
        store.saveCleanupState(EntryList(listOf(IdCount(1700000000000L, 3), IdCount(1700000001000L, 10))))
        val loaded = ConfigStore().loadCleanupState()!!.entries!!
        assertEquals(listOf(3, 10), loaded.map { it.index })
        assertEquals(1700000001000L, loaded[1].key)
    }
}
