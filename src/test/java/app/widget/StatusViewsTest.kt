/*
 * Checks that AppIconImageView fixes its visibility when built, from PrefStore: with the store
 * cleared it is visible with a drawable, and once a value is kept under its key a newly built view
 * is gone.
 */
package app.widget

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.storage5.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusViewsTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun appIconShowsUntilAValueIsKeptUnderItsKey() {
        PrefStore.editor.clear().commit()
        val shown = AppIconImageView(context)
        assertEquals(View.VISIBLE, shown.visibility)
        assertNotNull(shown.drawable)
        // the key is hidden (""): a value kept under it hides the icon
        PrefStore.putValue("", "1")
        // A new view is built because the value is read at construction; the first view is not
        // rechecked.
        assertEquals(View.GONE, AppIconImageView(context).visibility)
    }
}
