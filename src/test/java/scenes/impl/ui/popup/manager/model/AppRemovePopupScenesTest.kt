/*
 * Covers the app-remove popup, index 21. The host builds a three-page task state and a
 * ScenesFragment before setup throws ArrayIndexOutOfBoundsException. The popup's refreshTasks
 * answers true for a non-empty package name, and false for an empty string and for a non-string
 * argument. The block of its second page throws from Color.parseColor.
 */
package scenes.impl.ui.popup.manager.model

import androidx.test.core.app.ApplicationProvider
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
import scenes.impl.ui.popup.PopupScenesActivity

@RunWith(RobolectricTestRunner::class)
class AppRemovePopupScenesTest {

    @Test
    fun hostGoesStraightToTheTaskPageWhichStopsAtTheHiddenLabel() {
        val controller = Robolectric.buildActivity(
            PopupScenesActivity::class.java,
            PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), 21)
        )
        // setup throws, yet the view model and fragment already exist, so the checks below read
        // the state reached before the throw.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { controller.setup() }
        val viewModel = controller.get().viewModel
        assertTrue(viewModel.selectedPopup() is AppRemovePopupScenes)
        assertEquals(21, viewModel.popupInfo.current().index)
        assertEquals(3, viewModel.scenesState().currentValue()!!.pages!!.size)
        assertTrue(controller.get().supportFragmentManager.fragments.single() is ScenesFragment)
    }

    @Test
    fun showsOnlyForAPackageNameAndItsFindStepStopsAtTheHiddenColour() {
        val popup = AppRemovePopupScenes()
        assertTrue(runBlocking { popup.refreshTasks("com.example.gone") })
        assertFalse(runBlocking { popup.refreshTasks("") })
        // An Int argument is refused like the empty string: refreshTasks answers false.
        assertFalse(runBlocking { popup.refreshTasks(7) })
        // The icon is the uninstall drawable from the app's own R class.
        assertEquals(cn.ancandroidwak.hxbctsclean.R.drawable.nf_img_pop_uninstall, popup.getIconRes())
        // the find step counts the files into its text, then colours the count with a hidden colour
        val error = runCatching { runBlocking { popup.getTaskData().pages!![1].block() } }.exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.methodName == "parseColor" })
    }
}
