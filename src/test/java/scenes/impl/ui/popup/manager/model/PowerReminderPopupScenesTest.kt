/*
 * Starts PopupScenesActivity for popup type 23 under Robolectric and checks how far setup gets
 * before it throws. Separately, it checks where PowerReminderPopupScenes.refreshTasks stops.
 */
package scenes.impl.ui.popup.manager.model

import androidx.test.core.app.ApplicationProvider
import app.scenes.battery.AudioFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.impl.ui.popup.PopupScenesActivity

@RunWith(RobolectricTestRunner::class)
class PowerReminderPopupScenesTest {

    @Test
    fun hostShowsTheBatteryPageWhichStopsAtTheHiddenTitleColour() {
        val controller = Robolectric.buildActivity(
            PopupScenesActivity::class.java,
            PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), 23)
        )
        // type 23 colours two parts of its title with hidden colours
        val failure = runCatching { controller.setup() }.exceptionOrNull()
        // Setup is expected to throw from Color.parseColor. The checks below show this happens
        // only after the view model has picked the popup and the fragment has been added.
        assertTrue(failure!!.stackTrace.any { it.methodName == "parseColor" })
        assertTrue(controller.get().viewModel.selectedPopup() is PowerReminderPopupScenes)
        assertEquals(23, controller.get().viewModel.popupInfo.current().index)
        // single() also throws if more than one fragment is attached, so the host must have
        // exactly one AudioFragment.
        assertTrue(controller.get().supportFragmentManager.fragments.single() is AudioFragment)
    }

    @Test
    fun drainCheckStopsAtTheBatteryMonitor() {
        // the check reads the battery level first; BatteryMonitor unmasks its service name in place
        val failure = runCatching { runBlocking { PowerReminderPopupScenes().refreshTasks(null) } }.exceptionOrNull()
        // Both errors are accepted: the first failed static initialization throws
        // ExceptionInInitializerError, and any later use of that class in the same JVM throws
        // NoClassDefFoundError.
        assertTrue(failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
    }
}
