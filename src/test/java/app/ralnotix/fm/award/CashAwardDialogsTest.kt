package app.ralnotix.fm.award

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.seek.state.SeekController
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashAwardDialogsTest {

    @Before
    fun setUp() {
        SeekController.getInstance().ensureModel().apply { height = 100f; offset = 0f }
    }

    @After
    fun tearDown() {
        SeekController.getInstance().ensureModel().height = 0f
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun redPacketAwardFillsThePacketAndStopsAtTheHiddenHighlightColour() {
        val activity = activity()
        val dialog = ARouter.getInstance().build("/libcommon/ralnotix/fm/red_packet_award/dialog").navigation() as RedPacketAwardDialog
        dialog.show(activity.supportFragmentManager, "packet")
        // once the page starts, the counted-up value is coloured with Color.parseColor of a hidden (empty) string
        val failure = runCatching { idle() }.exceptionOrNull()
        assertTrue(failure is StringIndexOutOfBoundsException)

        val binding = dialog.binding
        // the amount and the "of N packets" words are hidden strings; with no amount the count stays 0
        assertEquals("满0", binding.packetCountText.text.toString())
        // the cash bar: nothing earned yet, all of the (zero) limit to go
        binding.cashProgress.binding.executePendingBindings()
        assertEquals(0, binding.cashProgress.binding.progressBar.progress)
        assertEquals("0", binding.cashProgress.binding.goldText.text.toString())
        assertTrue(binding.openButton.hasOnClickListeners())
    }

    @Test
    fun theOtherCashDialogsStopAtTheirHiddenHighlightColour() {
        for (path in listOf("/libcommon/ralnotix/fm/award", "/libcommon/ralnotix/fm/video/dialog", "/ralnotix/fmt/withdraw")) {
            val activity = activity()
            val dialog = ARouter.getInstance().build(path).navigation() as DialogFragment
            dialog.show(activity.supportFragmentManager, path)
            val failure = runCatching { idle() }.exceptionOrNull()
            // Color.parseColor("") fails on its first character
            assertTrue(path, generateSequence(failure) { it.cause }.any { it is StringIndexOutOfBoundsException })
        }
    }
}
