package scenes.impl.ui.popup

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.scenes.battery.AudioFragment
import app.scenes.ui.ScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.impl.ui.popup.manager.BasePopupScenes
import scenes.impl.ui.popup.manager.model.BatteryLevelPopupScenes
import scenes.impl.ui.popup.manager.model.RamPopupScenes
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class PopupScenesActivityTest {

    private fun host(index: Int) = Robolectric.buildActivity(
        PopupScenesActivity::class.java,
        PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), index)
    )

    @Test
    fun memoryPopupOpensItsTaskPageWhichStopsAtTheHiddenLabel() {
        val controller = host(5)
        // the task page decodes its status label in place; the empty array stops it before its runner starts
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) { controller.setup() }
        assertTrue(error.stackTrace.first().className == ScenesFragment::class.java.name)
        val viewModel = controller.get().viewModel
        assertTrue(viewModel.selectedPopup() is RamPopupScenes)
        assertEquals(3, viewModel.scenesState().currentValue()!!.pages!!.size)
        assertEquals(5, viewModel.popupInfo.current().index)
        assertTrue(controller.get().supportFragmentManager.fragments.single() is ScenesFragment)
    }

    @Test
    fun batteryPopupShowsItsOwnPageWhichStopsAtTheBatteryMonitor() {
        val controller = host(17)
        // its page (type 17) colours the battery level into its title; BatteryMonitor unmasks its service name in place
        val failure = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
        assertTrue(controller.get().viewModel.selectedPopup() is BatteryLevelPopupScenes)
        assertTrue(controller.get().supportFragmentManager.fragments.single() is AudioFragment)
    }

    @Test
    fun batteryLifePopupStopsWhenMadeAtTheBatteryMonitor() {
        val controller = host(14)
        // the popup works out the remaining time from the battery level when it is made
        val failure = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
        assertTrue(controller.get().viewModel.selectedPopup() == null)
    }

    @Test
    fun wifiPopupStopsAtItsHiddenHighlightColour() {
        val controller = host(26)
        // its texts colour a part with Color.parseColor of a hidden string, which fails on its first character
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) { controller.setup() }
        assertTrue(error.stackTrace.any { it.methodName == "parseColor" })
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun qqCachePopupShowsOnlyAboveTwentyMegabytesOfCache() {
        // the host stops at once: the popup's texts colour its title with Color.parseColor of a hidden string
        assertThrows(StringIndexOutOfBoundsException::class.java) { host(19).setup() }
        // the scanned package's name is hidden (""), so the scan walks every app folder under Android/data
        val cache = File(Environment.getExternalStorageDirectory(), "Android/data/app.chat/cache").apply { mkdirs() }
        val file = RandomAccessFile(File(cache, "img.dat"), "rw")
        val popup = PopupScenesActivity.createPopup(19) as BasePopupScenes
        // each refresh sums the cache, then fails on the hidden title colour and answers false
        file.use {
            it.setLength(20L * 1024 * 1024)
            assertFalse(runBlocking { popup.refreshTasks(null) })
            assertFalse(popup.shouldShow(null))
            it.setLength(20L * 1024 * 1024 + 1)
            assertFalse(runBlocking { popup.refreshTasks(null) })
            assertTrue(popup.shouldShow(null))
        }
    }

    @Test
    fun unknownSceneEndsTheHost() {
        assertTrue(host(99).setup().get().isFinishing)
    }
}
