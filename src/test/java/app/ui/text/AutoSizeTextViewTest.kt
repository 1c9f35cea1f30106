/*
 * Checks two text views. AutoSizeTextView multiplies its size by the shared TextScaleSetting scale
 * while attached and turns bold while selected. AutoScaleTextView shrinks text that does not fit
 * its width, but never below a set minimum. The scale is a process-wide observable value, so the
 * first test sets it back to 1.0 at its end.
 */
package app.ui.text

import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.TextScaleSetting
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.autoscale.AutoScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class AutoSizeTextViewTest {

    @Test
    fun textFollowsTheAppTextScaleOnlyWhileAttached() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val scale = TextScaleSetting.getInstance().scale
        val view = AutoSizeTextView(activity)
        // The size is read before attachment; every later expectation is a multiple of this value.
        val base = view.textSize
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        root.addView(view)
        // Example: a base of 14 px at scale 1.125 gives 15.75 px, compared within 0.01.
        scale.value = 1.125f
        assertEquals(base * 1.125f, view.textSize, 0.01f)
        root.removeView(view)
        // After detaching, the view no longer follows the scale, so 0.875 leaves the size at base
        // times 1.125.
        scale.value = 0.875f
        assertEquals(base * 1.125f, view.textSize, 0.01f)
        scale.value = 1.0f
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deselectedTextIsNoLongerBold() {
        // The NATIVE graphics mode on this test gives real typefaces, so isBold reflects the
        // applied style.
        val view = AutoSizeTextView(Robolectric.setupActivity(AppCompatActivity::class.java))
        view.isSelected = true
        assertTrue(view.typeface.isBold)
        view.isSelected = false
        assertFalse(view.typeface.isBold)
    }

    @Test
    fun autoScaleShrinksTextThatDoesNotFitDownToItsMinimum() {
        val view = AutoScaleTextView(Robolectric.setupActivity(AppCompatActivity::class.java))
        val max = view.textSize
        view.setMinTextSize(10f)
        // The view is laid out only 4 px wide before the text is set, so no size fits; the text
        // must shrink from max but stop at 10.
        view.layout(0, 0, 4, 50)
        view.text = "a text far wider than four pixels"
        assertTrue(view.textSize < max && view.textSize >= 10f)
    }
}
