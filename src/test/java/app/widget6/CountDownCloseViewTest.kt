package app.widget6

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    @Test
    fun closeIsShownAndEnabledOnlyWhenTheCountDownEnds() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
        val view = CountDownCloseView(context)
        assertFalse(view.isEnabled)
        assertEquals(View.GONE, view.closeIcon.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(view.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(view.isEnabled)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertEquals(View.GONE, view.countDownText.visibility)
    }
}
