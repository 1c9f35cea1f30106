package app.lottie.animation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemServiceJobsTest {

    @Test
    fun vibrationAndVolumeControllersStopAtTheirHiddenServiceNames() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // both look their system service up by a hidden name (""): no service, and the cast fails
        assertThrows(NullPointerException::class.java) { VibratorController(context) }
        assertThrows(NullPointerException::class.java) { VolumeObserver(context) }
    }
}
