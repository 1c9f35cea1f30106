package scenes.impl.ui.popup.manager.model

import androidx.test.core.app.ApplicationProvider
import app.model.attribute.BookEntry
import app.scenes2.SceneFragment
import com.app.main.databinding.NfFragmentScenesPreApkBinding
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkUselessPopupScenesTest {

    @Test
    fun hostShowsTheApkPageWhoseButtonStopsAtTheHiddenEventName() {
        val controller = Robolectric.buildActivity(
            PopupScenesActivity::class.java,
            PopupScenesActivity.intent(ApplicationProvider.getApplicationContext(), 18)
        )
        // the finger animation on the laid-out button can't load its hidden asset; Lottie loads it at once here
        // (other tests leave Lottie's process-wide executor holding its loads back)
        com.airbnb.lottie.LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
        val lottieExecutor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { it.run() }
        val failure = try {
            runCatching { controller.setup() }.exceptionOrNull()
        } finally {
            com.airbnb.lottie.LottieTask.EXECUTOR = lottieExecutor
            // a load finished at once stays in Lottie's task cache as a failure: leave none for later tests
            com.airbnb.lottie.LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext())
        }
        assertTrue(failure?.stackTraceToString(), failure is IllegalStateException && failure.stackTrace.any { it.className.startsWith("com.airbnb.lottie") })
        val page = controller.get().supportFragmentManager.fragments.single() as SceneFragment
        assertTrue(controller.get().viewModel.selectedPopup() is ApkUselessPopupScenes)
        assertEquals(18, controller.get().viewModel.popupInfo.current().index)
        // the click decodes the event name in place; the empty array stops it before the answer is handed on
        val binding = page.requireBinding() as NfFragmentScenesPreApkBinding
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { binding.btnAction.performClick() }
    }

    @Test
    fun showsFromThreeApksAndItsCleanStepDeletesThem() {
        val popup = ApkUselessPopupScenes()
        val dir = ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir
        val files = (1..3).map { File(dir, "a$it.apk").apply { writeText("x") } }
        val entries = files.map { BookEntry(it.name, "", it.path, 1L, null, 0L, "1B") }
        popup.taskListRef.set(entries.take(2))
        assertFalse(popup.shouldShow(null))
        popup.taskListRef.set(entries)
        assertTrue(popup.shouldShow(null))
        assertTrue(runBlocking { popup.getTaskData().pages!![1].block() })
        assertTrue(files.none { it.exists() })
        // the media-store scan stops at its hidden column name: it lists nothing, so the popup is not shown
        assertTrue(runBlocking { popup.refreshTasks(null) })
        assertTrue(popup.getTaskList()!!.isEmpty())
        assertFalse(popup.shouldShow(null))
    }
}
