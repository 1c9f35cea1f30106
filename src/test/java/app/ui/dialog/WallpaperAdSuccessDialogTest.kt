/*
 * Tests the wallpaper ad success dialog. A fake SlotLoaderApi provider records every load request
 * along with its host. LottieTask.EXECUTOR is swapped for an executor that only queues tasks, so
 * animation loads run only when the test drains them. After the dialog is shown and the main
 * looper idled, there must be exactly one request: its target is a StyleThreeAdViewHolder, its
 * body is the dialog and its host parent is the dialog's flow container. The close button must
 * report -2 through onResult and remove the fragment. Both global hooks are put back in finally so
 * later tests see the default executor and no provider.
 */
package app.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.camera.ui.ad.StyleThreeAdViewHolder
import app.media.model.Callback2
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.SlotLoaderApi
import app.ui.config.model.TypedSlot
import app.ui.host.Host
import app.ui.host.HostController
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class WallpaperAdSuccessDialogTest {

    @Test
    fun dialogLoadsTheAdIntoItsFlowContainerAndCloseReportsMinusTwo() {
        val requests = mutableListOf<Pair<RequestEntry, Host>>()
        SlotLoader.instance.provider = object : SlotLoaderApi {
            override fun tryLoad(slot: String, callback: Callback2<TypedSlot<RequestEntry>>) = true
            override fun load(request: RequestEntry, host: Host, callback: Callback2<TypedSlot<RequestEntry>>): HostController? =
                null.also { requests += request to host }
            override fun countPages(slot: String) = 1
        }
        // the Lottie loads are held back so that the hidden asset name fails at a known point
        val lottieLoads = mutableListOf<Runnable>()
        val executor = LottieTask.EXECUTOR
        // Runnables queued here never run on their own. The test runs them in one batch at its
        // end, after the dialog is gone.
        LottieTask.EXECUTOR = Executor { lottieLoads += it }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // Without this, a composition cached by an earlier test could be returned directly and
            // no load task would be queued.
            LottieCompositionFactory.clearCache(activity)
            val dialog = WallpaperAdSuccessDialog()
            val results = mutableListOf<Int>()
            dialog.onResult = { results += it }
            dialog.show(activity.supportFragmentManager, "success")
            shadowOf(Looper.getMainLooper()).idle()

            // single() fails on zero requests and on more than one, so the dialog must ask for
            // exactly one ad.
            val (request, host) = requests.single()
            assertTrue(request.target is StyleThreeAdViewHolder)
            assertSame(dialog, request.body)
            assertSame(dialog.requireView().findViewById(cn.ancandroidwak.hxbctsclean.R.id.flow_container), host.parent)

            dialog.requireView().findViewById<android.view.View>(cn.ancandroidwak.hxbctsclean.R.id.close_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // A list holding only -2 means close reported once and nothing was reported before it.
            assertEquals(listOf(-2), results)
            assertNull(activity.supportFragmentManager.findFragmentByTag("success"))

            // the animation's asset name is a hidden string: its load fails
            val failure = runCatching {
                // The queued loads run only here, and idling the looper delivers whatever they
                // posted back, so any failure lands inside runCatching.
                lottieLoads.forEach { it.run() }
                shadowOf(Looper.getMainLooper()).idle()
            }.exceptionOrNull()
            assertTrue(failure is IllegalStateException)
        } finally {
            LottieTask.EXECUTOR = executor
            SlotLoader.instance.provider = null
        }
    }
}
