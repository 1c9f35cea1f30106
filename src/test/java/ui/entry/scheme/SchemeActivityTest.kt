/*
 * Resolves a browsable VIEW intent for this app and checks that it lands on SchemeActivity. It
 * then creates that activity for a link without a path and one with a path, and expects each to
 * finish at once without starting another activity.
 */
package ui.entry.scheme

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {

    @Test
    fun deepLinkResolvesToTheEntryWhichFinishesAtItsHiddenPathSeparator() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setPackage limits resolution to this app, so a browsable handler from another package
        // cannot be picked.
        val view = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val resolved = app.packageManager.resolveActivity(view, 0)!!
        assertEquals(SchemeActivity::class.java.name, resolved.activityInfo.name)

        // a link without a path ends at once; one with a path is split by the hidden separator, matches no key
        for (link in listOf("app://host", "app://host/news/42")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, resolved.activityInfo.name)
            val activity = Robolectric.buildActivity(SchemeActivity::class.java, intent).create().get()
            assertTrue(activity.isFinishing)
            // nextStartedActivity removes the entry it returns, so null here means this link
            // started nothing.
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }
}
