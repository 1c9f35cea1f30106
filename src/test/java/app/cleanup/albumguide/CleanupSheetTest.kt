package app.cleanup.albumguide

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ui3.PairedActionCallback
import app.cleanup.ui3.databinding.SheetBinding
import app.data.entity.Record
import app.request.state.FetchState
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanupSheetTest {

    @Test
    fun adSlotProgressShowsWhileTheAdLoads() {
        val sheet = CleanupSheet()
        sheet.binding = SheetBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()), null, false)
        val progress = ProgressVisibilityConsumer<Any>(sheet)

        progress.accept(TypedSlot(Unit, FetchState.LOAD, "slot"))
        assertEquals(View.VISIBLE, sheet.binding.progressView.visibility)
        progress.accept(TypedSlot(Unit, FetchState.SUCCESS, "slot"))
        assertEquals(View.VISIBLE, sheet.binding.progressView.visibility)
        progress.accept(TypedSlot(Unit, FetchState.RESUME, "slot"))
        assertEquals(View.GONE, sheet.binding.progressView.visibility)
    }

    @Test
    fun deleteButtonPostsTheDeleteJobsThenCallsTheListenerAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(activity.filesDir, "sheet.jpg").apply { writeText("photo") }
        var deletes = 0
        val sheet = CleanupSheet()
        // shown as the preview page shows it, with its (hidden, empty) mode as the title
        sheet.updateItems(listOf(Record(1, file.path, 0, file.path, 0)), "")
        sheet.setListener(PairedActionCallback({ deletes++ }, null))
        sheet.show(activity.supportFragmentManager, "sheet")
        // its view stops at the hidden method name of the first setVisibility call, before the buttons are wired
        val failure = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(generateSequence(failure) { it.cause }.any { it is NoSuchMethodException })

        sheet.binding.deleteButton.setOnClickListener(ConfirmDeleteClickListener(sheet)) // as onCreateView wires it
        // the delete job removes the file on its own IO thread, then stops at the gallery database's hidden name
        sheet.binding.deleteButton.performClick()
        val until = System.currentTimeMillis() + 5000
        while ((deletes == 0 || file.exists()) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(file.exists())
        assertEquals(1, deletes)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
