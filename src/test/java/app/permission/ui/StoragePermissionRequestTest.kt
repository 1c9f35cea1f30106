package app.permission.ui

import androidx.fragment.app.FragmentActivity
import app.storage5.PersistedUriAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoragePermissionRequestTest {

    @Test
    fun requestStopsAtItsFirstAnalyticsCallWhoseMethodNameIsHidden() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        assertFalse(PermissionHelper.hasPhonePermission(activity))
        val failure = runCatching { PermissionHelper.requestPermission(activity, "storage") { results += it } }
            .exceptionOrNull()
        assertTrue(failure is NoSuchMethodException)
        assertTrue(failure!!.message!!.contains("app.cache.storage.EventBus"))
        // nothing was asked and nothing answered
        assertNull(PersistedUriAccess.permissionCallback)
        assertEquals(emptyList<Boolean>(), results)
    }
}
