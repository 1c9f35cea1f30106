/*
 * Runs a DustFragment, obtained through its ARouter route, in a FragmentActivity. The test
 * advances the paused main looper in multiples of DustPlayer.STEP_MS to follow the cleaning
 * percentage. It starts the run, pauses it and resumes it through the tabs, then skips to the end.
 * Finally it checks the finished state of the fragment's views and its presenter.
 */
package app.dust.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DustFragmentTest {

    @Test
    fun cleaningRunStartsPausesResumesAndSkipsToItsEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/new_tools/dust").navigation() as DustFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        // The binding is read after commitNow, once the fragment's view exists.
        val binding = page.binding

        binding.startButton.performClick()
        // Two and a half steps of looper time cover two whole steps, which the assertion expects
        // as "2%".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DustPlayer.STEP_MS * 5 / 2))
        assertEquals("2%", binding.intro.percentText.text.toString())
        assertEquals(View.GONE, binding.startButton.visibility)
        assertTrue(binding.playTab.isSelected)

        // the pause tab holds the run, the play tab resumes it
        binding.pauseTab.performClick()
        // Three steps pass while paused and the text stays at 2%, so no step runs during the
        // pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DustPlayer.STEP_MS * 3))
        assertEquals("2%", binding.intro.percentText.text.toString())
        assertTrue(binding.pauseTab.isSelected)
        binding.playTab.performClick()
        // One and a half steps after resuming add one whole step, so 2% becomes 3%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DustPlayer.STEP_MS * 3 / 2))
        assertEquals("3%", binding.intro.percentText.text.toString())

        // skip ends the run; the result view then calls a method whose name is a hidden string
        assertThrows(NoSuchMethodException::class.java) { binding.nextButton.performClick() }
        assertEquals(View.INVISIBLE, binding.intro.statusText.visibility)
        // The run has stopped, but started stays true, so the page still counts as having begun a
        // run.
        assertFalse(page.presenter().running)
        assertTrue(page.started)
        assertEquals(View.GONE, binding.hintView.visibility)
        assertEquals(View.GONE, binding.intro.lottieView.visibility)
    }
}
