package news.config

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {

    /** A stored config is served as it is; without one the config server is asked, which can't be reached, and nothing is stored. */
    @Test
    fun storedConfigIsServedAndAMissingOneIsNotStored() = runBlocking {
        MMKV.defaultMMKV().encode("user-1", "stored-config")
        val repository = NewsConfigRepository()
        assertEquals("stored-config", repository.getTTConfig("user-1"))
        assertNull(repository.getTTConfig("user-2"))
        assertNull(MMKV.defaultMMKV().decodeString("user-2"))
    }
}
