/*
 * Covers the app-install popup, index 20 of PopupScenesActivity. The host shows PreInstallFragment
 * and selects AppInstallPopupScenes, and the continue button throws before the pending callback
 * runs. refreshTasks takes a package name: an unknown one answers false and leaves taskRef null,
 * while the app's own package answers true and stores its label. Lottie's executor and cache are
 * process-wide, so the first test swaps and clears them around setup and restores them in finally.
 */
package scenes.impl.ui.popup.manager.model

import androidx.test.core.app.ApplicationProvider
import app.scenes.preinstall.PreInstallFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import scenes.impl.ui.popup.PopupScenesActivity
import ui.task.databinding.PreInstallBinding

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {

    @Test
    fun hostShowsTheInstallPageWhoseButtonStopsAtTheHiddenEventName() {
        val controller = Robolectric.buildActivity(
            PopupScenesActivity::class.java,
            PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), 20)
        )
        // the finger animation on the laid-out button can't load its hidden asset; Lottie loads it at once here
        // (other tests leave Lottie's process-wide executor holding its loads back)
        com.airbnb.lottie.LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
        val lottieExecutor = com.airbnb.lottie.LottieTask.EXECUTOR
        // Runs Lottie tasks on the calling thread, so the load's failure surfaces inside setup
        // where runCatching can capture it.
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        val failure = try {
            runCatching { controller.setup() }.exceptionOrNull()
        } finally {
            com.airbnb.lottie.LottieTask.EXECUTOR = lottieExecutor
            // a load finished at once stays in Lottie's task cache as a failure: leave none for later tests
            com.airbnb.lottie.LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
        }
        // The message argument is the failure's stack trace, so an unexpected exception prints
        // where it came from.
        assertTrue(failure?.stackTraceToString(), failure is IllegalStateException && failure.stackTrace.any { it.className.startsWith("com.airbnb.lottie") })
        val page = controller.get().supportFragmentManager.fragments.single() as PreInstallFragment
        assertTrue(controller.get().viewModel.selectedPopup() is AppInstallPopupScenes)
        var answered = false
        // Set before the click so that, if the click reached the answer, answered would turn true.
        page.pendingCallback = app.media.model.ResultCallback { _, _ -> answered = true }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            (page.binding as PreInstallBinding).continueButton.performClick()
        }
        // The click threw before the callback was called, so answered stays false.
        assertFalse(answered)
    }

    @Test
    fun loadsTheInstalledAppAndRefusesAnUnknownOne() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val popup = AppInstallPopupScenes()
        assertFalse(runBlocking { popup.refreshTasks("no.such.app") })
        assertNull(popup.taskRef.get())
        // The test app's own package is installed under Robolectric, so its label is what the
        // popup must store.
        assertTrue(runBlocking { popup.refreshTasks(context.packageName) })
        assertEquals(context.packageManager.getApplicationLabel(context.applicationInfo), popup.taskRef.get().name)
    }
}
