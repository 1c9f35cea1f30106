/*
 * Builds AmountTextView under a Material light theme and expects its constructor to throw
 * StringIndexOutOfBoundsException.
 */
package lqd.amount

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountTextViewTest {

    @Test
    fun amountLabelStopsAtItsHiddenColour() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        // runCatching turns the constructor's exception into a value so its type can be checked. A
        // view built without error would give null and fail the check.
        assertTrue(runCatching { AmountTextView(context) }.exceptionOrNull() is StringIndexOutOfBoundsException)
    }
}
