/*
 * Constructing ActionCallback acts on the permission result at once: false shows one toast, and
 * true goes to the router, which throws HandlerException.
 */
package app.camera.preview

import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {

    @Test
    fun refusedPermissionShowsANoticeAndGrantedOneStopsAtTheHiddenAlbumRoute() {
        ActionCallback(false)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("", ShadowToast.getTextOfLatestToast())

        // No extra toast follows the granted path, so the count stays at one.
        assertThrows(HandlerException::class.java) { ActionCallback(true) }
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
