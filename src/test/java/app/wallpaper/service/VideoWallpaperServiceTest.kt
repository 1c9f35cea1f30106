package app.wallpaper.service

import android.content.Intent
import android.service.wallpaper.WallpaperService
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoWallpaperServiceTest {

    /** The system's live-wallpaper chooser finds the service by its manifest entry and gets its video engine; the
     * engine's surface work waits for the system to attach it (whether it is a preview), which the JVM lacks. */
    @Test
    fun chooserFindsTheLiveWallpaperAndGetsItsVideoEngine() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val found = app.packageManager.queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE), 0)
        assertTrue(found.any { it.serviceInfo.name == VideoWallpaperService::class.java.name })

        val engine = Robolectric.setupService(VideoWallpaperService::class.java).onCreateEngine()
        assertTrue(engine is VideoWallpaperService.VideoEngine)
    }
}
