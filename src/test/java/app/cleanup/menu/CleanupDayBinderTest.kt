package app.cleanup.menu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanupDayBinderTest {

    @Test
    fun dayCountStopsAtTheHiddenHighlightColour() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val binder = CleanupDayBinder(context)
        assertSame(binder.holder.root, binder.contentView)
        // Color.parseColor gets the hidden (empty) colour of the day count and fails on its first character
        assertThrows(StringIndexOutOfBoundsException::class.java) { binder.bindItem(context, 2) }
    }
}
