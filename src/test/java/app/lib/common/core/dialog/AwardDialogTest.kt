package app.lib.common.core.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.award.dialog.GoldUpdateTask
import app.lib.common.award.databinding.AwardGoldDialogBinding
import app.phrase.data.PanelController
import app.phrase.feature.common.dialog.AwardMode
import app.seek.state.SeekController
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AwardDialogTest {
    private val clock = TestScheduler()
    private val lottie = LottieTask.EXECUTOR
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // the finger overlay's Lottie asset name is hidden: keep its failing load from running
        LottieTask.EXECUTOR = Executor { }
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
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(): AwardDialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardDialog>().single()

    @Test
    fun rightAnswerShowsTheGoldAwardWhoseCloseComesAfterTheCountdown() {
        val heard = mutableListOf<Float>()
        val panel = PanelController()
        panel.mode = AwardMode.CORRECT
        panel.listener = object : PanelController.Callback2 {
            override fun onValueChanged(value: Float) { heard += value }
            override fun onStateChanged(id: Float, size: Int, playState: AwardMode) {}
        }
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
        assertEquals(listOf(5f), heard)
        assertTrue(activity.supportFragmentManager.fragments.none { it is AwardDialog })
    }

    @Test
    fun confirmDisablesItselfAndStopsAtTheRewardSheetsHiddenTag_goldUpdateShowsTheAmount() {
        AwardDialog.newInstance(2f).show(activity.supportFragmentManager, "award")
        idle()
        val dialog = shown()
        val binding = dialog.binding as AwardGoldDialogBinding
        binding.goldView.text = ""
        GoldUpdateTask(dialog).run()
        assertEquals("2.0", binding.goldView.text.toString())

        // the reward sheet's tag is decoded in place from an emptied array
        val failure = runCatching { binding.confirmButton.performClick() }.exceptionOrNull()
        assertTrue(failure is ArrayIndexOutOfBoundsException)
        assertFalse(binding.confirmButton.isEnabled)
    }
}
