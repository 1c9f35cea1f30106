/*
 * Drives the award dialogs on a Robolectric activity with a virtual RxJava clock. Computation work
 * goes to a TestScheduler that moves only when tick advances it, io work runs in place, and the
 * main looper is idled after each step so posted UI updates land. SeekController's model holds the
 * award allowance; setUp sets height 100 and offset 0, and tearDown sets both back to 0, restores
 * Lottie's executor and resets the RxJava hooks, since all of these are shared static state. Each
 * test shows a dialog, idles, ticks 0 to run work already due, then checks text, enabled state and
 * visibility as virtual seconds pass.
 */
package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lib.common.award.databinding.AwardDialogBinding
import app.lib.common.award.databinding.AwardGoldDialogBinding
import app.lib.common.core.dialog.AwardDialog
import app.phrase.data.PanelController
import app.phrase.feature.common.dialog.AwardMode
import app.lib.common.award.databinding.RedPacketSuccessBinding
import app.seek.state.SeekController
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import libcommon.binding.databinding.PhraseWrongTipsBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class AwardDialogsTest {
    /**
     * Installed as the computation scheduler, so intervals and timers advance only when tick moves
     * it.
     */
    private val clock = TestScheduler()
    /**
     * Kept so tearDown can restore Lottie's static executor after holdLottieLoads.
     */
    private val lottie = LottieTask.EXECUTOR
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Trampoline runs io-scheduled work at once on the calling thread, which keeps each test
        // on one thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the overlay's Lottie asset name is hidden: keep its failing load from running
        holdLottieLoads()
        // A height of 100 with offset 0 leaves room for awards; the used-up test raises offset to
        // 100.
        SeekController.getInstance().ensureModel().apply { height = 100f; offset = 0f }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        LottieTask.EXECUTOR = lottie
        SeekController.getInstance().ensureModel().apply { height = 0f; offset = 0f }
    }

    private fun tick(seconds: Long) {
        // advanceTimeBy runs every task due within the span, and idle then drains what those tasks
        // posted to the main looper; tick(0) runs only tasks that are already due.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun awardRequestShowsTheGiftDialogAndHandsOnItsResult() {
        val results = mutableListOf<Int>()
        val dialog = GiftBigDialogFragment.newInstance(5f)
        // requestAward shows the dialog under the tag "gift" and hands the dialog's result code to
        // the lambda.
        AwardDialogHelper(activity).requestAward(dialog, activity.supportFragmentManager, "gift") { results += it }
        idle()
        tick(0)
        val binding = dialog.binding
        // The amount 5f appears as "+5.0元" in the header and "5.0" on the gold view.
        assertEquals("+5.0元", binding.goldText.text.toString())
        assertEquals("5.0", binding.goldView.text.toString())
        // The close button starts at 3 and stays disabled; after three virtual seconds it is
        // enabled and its text is cleared.
        assertEquals("3", binding.closeButton.text.toString())
        assertFalse(binding.closeButton.isEnabled)
        tick(3)
        assertTrue(binding.closeButton.isEnabled)
        assertEquals("", binding.closeButton.text.toString())

        binding.dismissButton.performClick()
        idle()
        // Dismissing reports -2 through the callback and removes the fragment from the manager.
        assertEquals(listOf(-2), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("gift"))
    }

    @Test
    fun noAwardDialogShowsOnceTheAllowanceIsUsedUp() {
        // An offset of 100 equals the height of 100, so the allowance is used up and show adds no
        // fragment.
        SeekController.getInstance().ensureModel().offset = 100f
        RedPacketSuccessFragment.newInstance(3f).show(activity.supportFragmentManager, "success")
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("success"))
    }

    @Test
    fun lotteryRedPacketOpensAfterItsCountdown() {
        val dialog = LotteryRedPacketFragment.newInstance(12)
        dialog.show(activity.supportFragmentManager, "lottery")
        idle()
        tick(0)
        val binding = dialog.binding as AwardDialogBinding
        // The 12 passed to newInstance is shown as the count.
        assertEquals("12", binding.tvCount.text.toString())
        assertFalse(binding.btnOpen.isEnabled)
        // The close icon is invisible during the countdown and becomes visible, along with the
        // enabled open button, after three seconds.
        assertEquals(View.INVISIBLE, binding.ivClose.visibility)
        tick(3)
        assertTrue(binding.btnOpen.isEnabled)
        assertEquals(View.VISIBLE, binding.ivClose.visibility)

        binding.btnOpen.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("lottery"))
        // the award shows beside the closed red packet, not inside it
        assertTrue(activity.supportFragmentManager.findFragmentByTag(RedPackAwardDialog::class.java.simpleName) is RedPacketSuccessFragment)
    }

    @Test
    fun redPacketSuccessCountsDownAndDismissesItself() {
        val dialog = RedPacketSuccessFragment.newInstance(3f)
        dialog.show(activity.supportFragmentManager, "success")
        idle()
        tick(0)
        val binding = dialog.binding as RedPacketSuccessBinding
        assertEquals("+3.0元", binding.tvAmount.text.toString())
        tick(2)
        // After 2 of the 3 seconds the same fragment is still under its tag; the third second
        // dismisses it.
        assertSame(dialog, activity.supportFragmentManager.findFragmentByTag("success"))
        tick(1)
        assertNull(activity.supportFragmentManager.findFragmentByTag("success"))
    }

    @Test
    fun wrongPhraseTipsRevealCloseAndContinueClosesWithNegative() {
        val dialog = PhraseWrongTipsDialog()
        dialog.show(activity.supportFragmentManager, "tips")
        idle()
        tick(0)
        val binding = dialog.binding as PhraseWrongTipsBinding
        // The ignore button stays gone, the countdown starts at 3, and once it ends the close
        // button shows; the dialog window is placed at the top.
        assertEquals(View.GONE, binding.ignoreButton.visibility)
        assertEquals("3", binding.countdownText.text.toString())
        tick(3)
        assertEquals(View.VISIBLE, binding.closeButton.visibility)
        assertEquals(android.view.Gravity.TOP, dialog.dialog!!.window!!.attributes.gravity)

        // Clicking the action area closes the dialog with result -2.
        binding.actionLayout.performClick()
        idle()
        assertEquals(-2, dialog.resultCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("tips"))
    }

    /**
     * single() requires exactly one attached AwardDialog, and fails when there are none or
     * several.
     */
    private fun shown(): AwardDialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardDialog>().single()

    @Test
    fun rightAnswerShowsTheGoldAwardWhoseCloseComesAfterTheCountdown() {
        val heard = mutableListOf<Float>()
        val panel = PanelController()
        // In CORRECT mode, show opens the gold award dialog.
        panel.mode = AwardMode.CORRECT
        panel.listener = object : PanelController.Callback2 {
            override fun onValueChanged(value: Float) { heard += value }
            override fun onStateChanged(id: Float, size: Int, playState: AwardMode) {}
        }
        // After show(5f), the gold view reads "5.0" with multiplier "1", SeekController's position
        // reads 5, and closeView stays gone until three seconds pass.
        panel.show(5f, activity)
        idle()
        tick(0)
        val dialog = shown()
        val binding = dialog.binding as AwardGoldDialogBinding
        assertEquals("5.0", binding.goldView.text.toString())
        assertEquals("1", binding.multiplierText.text.toString())
        assertEquals(5f, SeekController.getInstance().getPosition(), 0f)
        assertEquals(View.GONE, binding.closeView.visibility)
        tick(2)
        assertEquals(View.GONE, binding.closeView.visibility)
        tick(1)
        assertEquals(View.VISIBLE, binding.closeView.visibility)

        binding.closeView.performClick()
        idle()
        assertEquals(-2, dialog.resultCode)
        // By the end, the listener has heard the value 5 exactly once.
        assertEquals(listOf(5f), heard)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialog })
    }

    @Test
    fun confirmDisablesItselfAndStopsAtTheRewardSheetsHiddenTag() {
        // Shown directly through newInstance, with no PanelController involved.
        AwardDialog.newInstance(2f).show(activity.supportFragmentManager, "award")
        idle()
        val dialog = shown()
        val binding = dialog.binding as AwardGoldDialogBinding
        // the reward sheet's tag is decoded in place from an emptied array
        val failure = runCatching { binding.confirmButton.performClick() }.exceptionOrNull()
        // The confirm button is disabled even though the click threw, so disabling happens before
        // the failing lookup.
        assertTrue(failure is ArrayIndexOutOfBoundsException)
        assertFalse(binding.confirmButton.isEnabled)
    }
}
