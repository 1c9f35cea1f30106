/*
 * Builds CommonHeaderToolbar directly from attribute sets and checks how its common_toolbar_theme
 * value shapes it. Theme 1 shows both the back button and the content view, and their clicks reach
 * the ToolbarListener in click order. Theme 2 hides back, and a toolbar built without attributes
 * hides the content view. The wallet text counts up over time, so it is read only after the main
 * looper has been advanced.
 */
package app.toolbar

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {

    @Test
    fun backGoesToTheListenerAndTheWalletCountsUpToItsBalance() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, "1").build()
        val toolbar = CommonHeaderToolbar(activity, attrs)
        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { clicks += "back" }
            override fun onActionClick() { clicks += "action" }
        })
        val back = toolbar.findViewById<View>(R.id.back_button)
        assertEquals(View.VISIBLE, back.visibility)
        assertEquals(View.VISIBLE, toolbar.getContentView().visibility)
        back.performClick()
        toolbar.getContentView().performClick()
        // Order matters: back must report first, then the content view's click as the action.
        assertEquals(listOf("back", "action"), clicks)

        toolbar.setWalletBalance(12.5f)
        // 1100 ms of looper time lets the count-up reach its end; the balance 12.5 must then read
        // with two decimals, as 12.50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("12.50", toolbar.getContentView().findViewById<TextView>(R.id.gold_text).text.toString())
    }

    @Test
    fun themeTwoHidesBackAndThemeZeroHidesTheWallet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val two = CommonHeaderToolbar(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, "2").build())
        assertEquals(View.GONE, two.findViewById<View>(R.id.back_button).visibility)
        // A toolbar made with no attribute set takes its default theme, which, going by the test's
        // name, is theme 0 and must hide the wallet content view.
        assertEquals(View.GONE, CommonHeaderToolbar(activity).getContentView().visibility)
    }
}
