package app.activity.lifecycle

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyValueStoreTest {

    @Test
    fun aStoredLongIsReadBackUnderTheKeyItWasWritten() {
        val store = KeyValueStore.storeLazy.value
        assertEquals(0L, store.getLong())
        store.putLong(1_700_000_000_000L)
        assertEquals(1_700_000_000_000L, KeyValueStore.storeLazy.value.getLong())
    }
}
