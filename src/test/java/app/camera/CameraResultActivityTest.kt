package app.camera

import android.content.Intent
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.camera.dispatch.PicturesDir
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraResultActivityTest {

    @Test
    fun routeOpensTheResultScreenWhichStopsAtTheHiddenWindowCall() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/magic/camera/result/main").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(CameraResultActivity::class.java.name, intent.component!!.className)
        // setupWindow first asks the window for a view by a reflective call whose method name is hidden
        val failure = runCatching { Robolectric.buildActivity(CameraResultActivity::class.java, intent).create() }.exceptionOrNull()
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
    }

    @Test
    fun capturedPhotosGoToTheAppsPicturesFolder() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // the sub-folder's name is hidden (""), so the path is the pictures folder itself
        assertEquals(File(pictures, "").absolutePath, PicturesDir.picturesPath)
    }
}
