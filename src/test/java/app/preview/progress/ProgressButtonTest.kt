/*
 * Builds a ProgressButton from a Robolectric attribute set and checks that its default text and
 * max come from the progress_default_content and progress_max attributes and that the bar starts
 * full. It also checks that setProgress updates both the bar and the percentage text.
 */
package app.preview.progress

import androidx.test.core.app.ApplicationProvider
import com.app.module.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressButtonTest {
    @Test
    fun takesItsTextAndMaxFromAttributesAndShowsTheProgress() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.progress_default_content, "Open")
            .addAttribute(R.attr.progress_max, "50")
            .build()
        val button = ProgressButton(ApplicationProvider.getApplicationContext(), attrs)
        assertEquals("Open", button.getDefaultContent())
        assertEquals(50, button.binding.progressPb.max)
        // Before any setProgress call the bar is full: progress equals the max of 50.
        assertEquals(50, button.binding.progressPb.progress)

        button.setProgress(42)
        assertEquals(42, button.binding.progressPb.progress)
        assertEquals("42%", button.binding.contentTv.text.toString()) // the prefix is a hidden string ("")
    }
}
