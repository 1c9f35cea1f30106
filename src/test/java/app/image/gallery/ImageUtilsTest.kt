/*
 * Checks ImageUtils.saveToGallery and the permission helper behind ActivityClickListener.execute.
 * MediaProvider answers inserts with the row URI for id 1. The shadow content resolver maps that
 * same URI to an in-memory stream, so the saved bytes can be read back. The permission test
 * answers the helper fragment's request by hand, first with a denial, then calls again after
 * granting the permission.
 */
package app.image.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    /** The media store's place on a device: gives the inserted row's address. */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Appends id 1 to whatever URI is inserted, which matches the URI the test registers its
         * output stream for.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Native graphics mode gives real bitmap compression, so actual encoded bytes reach the
     * stream.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savesTheBitmapIntoTheMediaStoreAsJpeg() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        shadowOf(context.contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        // A 4 x 4 bitmap is enough, since only the first two bytes of the output are checked.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        assertTrue(runBlocking { ImageUtils.saveToGallery(context, bitmap) })
        val bytes = picture.toByteArray()
        // 0xFF 0xD8 is the start-of-image marker that begins every JPEG stream, so the bitmap was
        // written as JPEG.
        assertEquals(0xFF, bytes[0].toInt() and 0xFF)
        assertEquals(0xD8, bytes[1].toInt() and 0xFF)
    }

    @Test
    fun permissionHelperReportsGrantAndDenial() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = ArrayList<Boolean>()
        ActivityClickListener.execute(activity, arrayOf(Manifest.permission.CAMERA)) { results.add(it) }
        // The request runs through a helper fragment tagged PermissionRequester; executing pending
        // transactions attaches it so it can be found.
        activity.supportFragmentManager.executePendingTransactions()
        val fragment = activity.supportFragmentManager.findFragmentByTag("PermissionRequester")!!
        @Suppress("DEPRECATION")
        fragment.onRequestPermissionsResult(0x5D, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // With the permission already granted, the second call records true without the test
        // answering any request.
        ActivityClickListener.execute(activity, arrayOf(Manifest.permission.CAMERA)) { results.add(it) }
        assertEquals(listOf(false, true), results)
    }
}
