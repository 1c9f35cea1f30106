package app.ui.home

import androidx.appcompat.app.AppCompatActivity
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
}
