/*
 * Covers two paths. ResultCallback feeds SafeController's launch decision, and the
 * ObjectTaskService found at /web/scroll/callback sets a flag in AnalyticsHelper.
 */
package app.safe

import android.os.Looper
import app.common.core.util.prefs.store.AnalyticsHelper
import app.service.ObjectTaskService
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.dg.data.SafeCtrParams
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SafeTest {

    @Test
    fun sdkResultDecidesWhetherLaunchIsAllowed() {
        // With a false first argument and startLR false, launch is reported as not allowed.
        ResultCallback().result(false, SafeCtrParams(startLR = false))
        // Idling lets any work the callback posts to the main looper finish before the decision is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SafeController.isLaunchAllowed())
        // With startLR true, launch becomes allowed.
        ResultCallback().result(false, SafeCtrParams(startLR = true))
        assertTrue(SafeController.isLaunchAllowed())
        // After a true first argument with startLR false, launch is still reported as allowed.
        ResultCallback().result(true, SafeCtrParams(startLR = false))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SafeController.isLaunchAllowed())
    }

    @Test
    fun scrollCallbackProviderSetsItsFlagThroughTheRoute() {
        // ARouter resolves the path to a provider instance, and the cast fails if that path maps
        // to any other type.
        val provider = ARouter.getInstance().build("/web/scroll/callback").navigation() as ObjectTaskService
        // both markers are hidden (""), so any message matches the first and sets its (hidden-named) flag
        provider.doThings("page scrolled")
        assertTrue(AnalyticsHelper.getFlag("", false))
    }
}
