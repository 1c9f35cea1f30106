/*
 * Checks that AutoSize has ScreenAdaptListener installed, and that a freshly set-up activity's
 * density equals its width in pixels divided by the design width. The design width is 360 dp in
 * portrait and 640 dp under the landscape qualifier.
 */
package app.autosize

import android.app.Activity
import me.jessyan.autosize.AutoSizeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start hands ScreenAdaptListener to AutoSize: a created activity's density spans the 360 dp design width. */
@RunWith(RobolectricTestRunner::class)
class ScreenAdaptTest {

    @Test
    fun createdActivityIsAdaptedToTheDesignWidth() {
        assertTrue(AutoSizeConfig.getInstance().onAdaptListener is ScreenAdaptListener)
        val metrics = Robolectric.buildActivity(Activity::class.java).setup().get().resources.displayMetrics
        // Density must equal width / 360 within 0.001; for example, a 1080 px wide screen gives
        // 3.0.
        assertEquals(metrics.widthPixels / 360f, metrics.density, 0.001f)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeUsesTheWideDesign() {
        val metrics = Robolectric.buildActivity(Activity::class.java).setup().get().resources.displayMetrics
        // Under the land qualifier, the shared config's design width is 640 by the time the
        // activity has been set up, and density follows width / 640.
        assertEquals(640, AutoSizeConfig.getInstance().designWidthInDp)
        assertEquals(metrics.widthPixels / 640f, metrics.density, 0.001f)
    }
}
