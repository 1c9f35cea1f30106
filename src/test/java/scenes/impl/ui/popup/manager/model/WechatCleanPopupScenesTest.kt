/*
 * Places a large file in the WeChat cache folder on external storage and builds popup type 11
 * through PopupScenesActivity.createPopup. It then checks that refreshTasks returns false while
 * shouldShow(null) still returns true.
 */
package scenes.impl.ui.popup.manager.model

import android.os.Environment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scenes.impl.ui.popup.PopupScenesActivity
import scenes.impl.ui.popup.manager.BasePopupScenes
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class WechatCleanPopupScenesTest {

    @Test
    fun refreshScansWechatCacheThenStopsAtTheHiddenColour() {
        val cache = File(Environment.getExternalStorageDirectory(), "Android/data/com.tencent.mm/cache")
        cache.mkdirs()
        // setLength sets the file to 21 × 1024 × 1024 = 22,020,096 bytes without writing any
        // content.
        RandomAccessFile(File(cache, "img.dat"), "rw").use { it.setLength(21L * 1024 * 1024) }
        val popup = PopupScenesActivity.createPopup(11) as BasePopupScenes
        assertTrue(popup is WechatCleanPopupScenes)
        // the scan sums the cache file, then Color.parseColor of the hidden colour ("") fails the refresh
        assertFalse(runBlocking { popup.refreshTasks(null) })
        assertTrue(popup.shouldShow(null))
    }
}
