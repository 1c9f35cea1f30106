/*
 * Checks DocumentsLoader.fetchItems with and without a saved tree URI. With none in preferences it
 * returns false and emits nothing. With a tree URI for the Android folder it returns true and
 * emits one item of type 4 with no children and size 0.
 */
package app.data.source.saf

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentsLoaderTest {

    @Test
    fun scanNeedsTheSavedTreeAndFindsNoTargetFolderUnderIt() {
        val found = mutableListOf<ViewItem>()
        // without a granted tree (its preference key is hidden) the scan fails
        assertFalse(DocumentsLoader().fetchItems(Consumer { found.add(it) }))
        assertTrue(found.isEmpty())

        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes at once, unlike apply, so the next loader reads the saved tree.
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putString("", "content://com.android.externalstorage.documents/tree/primary%3AAndroid").commit()
        assertTrue(DocumentsLoader().fetchItems(Consumer { found.add(it) }))
        assertEquals(4, found.single().type)
        assertTrue(found.single().children!!.isEmpty())
        assertEquals(0L, found.single().size)
    }
}
