/*
 * Writes a small JPEG, runs CameraFaceCompressTask on it, waits for the result to reach
 * MagicItemManager's listeners LiveData, and then checks its path, bitmap and type.
 */
package app.camera.dispatch

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraFaceCompressTaskTest {

    @Test
    fun capturedPhotoIsCompressedAndHandedToTheMagicCameraListeners() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val photo = File(app.cacheDir, "shot.jpg")
        // A 50 by 40 JPEG at quality 90 stays well under the 100 KB floor, so the path is expected
        // back unchanged.
        photo.outputStream().use { Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Set before compress so the item it produces carries this type.
        MagicItemManager.type = GuideType.TN
        MagicItemManager.listeners.value = null // the object outlives other tests' pictures
        CameraFaceCompressTask(app, photo.path, 90, 1).compress()
        // The result arrives asynchronously: the loop sleeps and idles the main looper, letting
        // posted LiveData values land, until content appears or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (MagicItemManager.listeners.value?.content == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val item = MagicItemManager.listeners.value!!.content
        // a photo under the 100 KB floor is handed on as it is, with its decoded picture, for the current effect
        assertEquals(photo.path, item.path)
        assertNotNull(item.bitmap)
        assertEquals(GuideType.TN, item.type)
    }
}
