/*
 * Checks that recordVisit stores each index once, in first-seen order, reading the result back
 * through a new ConfigStore.
 */
package app.menu.view

import app.cleanup.model.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuVisitRecorderTest {

    @Test
    fun eachEntryIsRecordedOnce() {
        recordVisit(5)
        recordVisit(5)
        recordVisit(6)
        assertEquals(listOf(5, 6), ConfigStore().loadCleanupState()!!.entries!!.map { it.index })
    }
}
