package app.request.signing

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppApiTest {

    @Test
    fun signSortsByKeyDropsEmptyPairsAndEncodesTheWhole() {
        // the separator and the sign key are hidden (""), so the digest pair is dropped with the other empty keys
        val signed = sign(mutableListOf("b" to "2", "a" to "1", "c" to ""))
        assertEquals("a=1b=2", String(Base64.decode(signed, Base64.DEFAULT)))
    }
}
