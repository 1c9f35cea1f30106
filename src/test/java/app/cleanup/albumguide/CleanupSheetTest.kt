package app.cleanup.albumguide

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.cleanup.ui3.databinding.SheetBinding
import app.request.state.FetchState
import app.ui.config.model.TypedSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
