package app.cache

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** The record database's name is a hidden string ("" here), and Room builds no database without a name. */
    @Test
    fun recordDatabaseStopsAtItsHiddenName() {
        assertThrows(IllegalArgumentException::class.java) { AppDatabase.getInstance(ApplicationProvider.getApplicationContext()) }
    }
}
