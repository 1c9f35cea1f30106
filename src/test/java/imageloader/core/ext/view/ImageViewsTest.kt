/*
 * Checks that the load extension on ImageView shows no drawable while the AppTag facade has no
 * loader. Once AppComponentInitializer has set one, it shows a GradientDrawable placeholder for a
 * missing file. The facade's instance is process-wide, so the test saves it first and puts it back
 * in finally.
 */
package imageloader.core.ext.view

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.image.api.AppTag
import app.init.AppComponentInitializer
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageViewsTest {

    @Test
    fun viewShowsTheDefaultPlaceholderOnceTheStartGaveTheLoaderAndNothingBefore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The file is never created, so any drawable shown can only be the placeholder, not the
        // picture.
        val picture = File(activity.cacheDir, "missing.png")
        val tag = AppTag.getInstance()
        val started = tag.instance
        try {
            tag.instance = null
            assertNull(ImageView(activity).apply { load(picture) }.drawable)
            // the start's image-loader step hands the facade its Glide loader
            AppComponentInitializer().runInitialize()
            val view = ImageView(activity).apply { load(picture) }
            assertTrue(view.drawable is GradientDrawable)
        } finally {
            tag.instance = started
        }
    }
}
