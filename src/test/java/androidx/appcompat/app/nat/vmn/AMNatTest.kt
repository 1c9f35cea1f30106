/*
 * Checks AMNat's static calls: getScreenSize returns the display width and height in pixels as
 * strings under "width" and "height". loadAdSource returns 0 for a "gdt" source with or without an
 * appid, and getPauseTime(7) returns 0.
 */
package androidx.appcompat.app.nat.vmn

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AMNatTest {
    @Test
    fun engineAsksTheScreenSizeAndAnAdSourceWithoutAnAdapterIsRefused() {
        val metrics = ApplicationProvider.getApplicationContext<android.content.Context>().resources.displayMetrics
        assertEquals(
            mapOf("width" to metrics.widthPixels.toString(), "height" to metrics.heightPixels.toString()),
            AMNat.getScreenSize()
        )
        assertEquals(0, AMNat.loadAdSource("""{"name":"gdt"}"""))
        assertEquals(0, AMNat.loadAdSource("""{"appid":"1","name":"gdt"}"""))
        assertEquals(0, AMNat.getPauseTime(7))
    }
}
