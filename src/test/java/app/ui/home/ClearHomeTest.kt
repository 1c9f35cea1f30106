package app.ui.home

import android.graphics.Paint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.databinding.action.HeaderActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearHomeTest {

    @Test
    fun oneTapCardStopsAtTheHiddenMetricsCallOfItsScanPage() {
        ShadowEnvironment.addExternalDir("sd") // the all-files permission check needs an external storage dir
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ClearHomeFragment()).commitNow()
        }.exceptionOrNull()
        // the scan page reads the display metrics through a method named by a hidden string
        assertTrue(failure.toString(), generateSequence(failure) { it.cause }.any { it is NoSuchMethodException })
    }

    /** The card's header: without the storage permission its plain black title asks for it; with nothing found it ends underlined in white. */
    @Test
    fun headerAsksForThePermissionWithItsBlackTitleAndEndsWithAnUnderlinedWhiteTitle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val header = ClearHomeView(activity, object : HeaderActionListener {
            override fun onRequestPermission() { calls += "permission" }
            override fun onViewDetails() { calls += "details" }
            override fun onCleanClick() { calls += "clean" }
            override fun stop() { calls += "stop" }
        })
        activity.setContentView(header.contentView)
        val title = header.binding.titleText
        header.showPermissionGuide() // as the page does while the permission is missing
        assertEquals(activity.getColor(R.color.color_000000), title.currentTextColor)
        assertEquals(0, title.paintFlags and Paint.UNDERLINE_TEXT_FLAG)
        title.performClick()
        assertEquals(listOf("permission"), calls)

        header.showScanResult(0L) // the scan found nothing
        assertEquals(activity.getColor(R.color.color_ffffff), title.currentTextColor)
        assertTrue(title.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        assertEquals(View.GONE, header.binding.detailText.visibility)
    }
}
