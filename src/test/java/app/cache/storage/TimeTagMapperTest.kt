package app.cache.storage

import app.data.sync.local.time.store.TimestampStore
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeTagMapperTest {

    @Test
    fun refreshStepStoresTheTimeOnlyForAShortWait() {
        // a wait over a second completes at once and stores nothing
        (TimeTagMapper("late").apply(5_000L) as Completable).blockingAwait()
        assertEquals(0L, TimestampStore.get("late"))
        // otherwise the step stores the current time under its tag and completes once the repository holds it
        val before = System.currentTimeMillis()
        (TimeTagMapper("news").apply(10L) as Completable).blockingAwait()
        assertTrue(TimestampStore.get("news") >= before)
    }
}
