package app.model.track.store

import app.model.track.Batch
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackStoreTest {
    @Test
    fun batchReadsTheShortNamesAndTheBundledTableIsHidden() {
        val batch = Gson().fromJson("""{"aos":1,"acs":2,"data":[{"t":3,"n":"tab","a":50,"v":7}]}""", Batch::class.java)
        assertEquals(1, batch.start)
        assertEquals(50, batch.items!!.single().amount)
        assertEquals(3, batch.items!!.single().type)
        // the bundled JSON decodes to "", so no batch and no amount
        assertEquals(0, TrackStore.instance.findAmount(3))
    }
}
