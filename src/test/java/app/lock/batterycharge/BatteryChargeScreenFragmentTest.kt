package app.lock.batterycharge

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.battery.BatteryChargeActivity
import app.lock.batterycharge.popup.PopupBuilder
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryChargeScreenFragmentTest {

    /** The charging screen's host makes its page, whose companion decodes an empty array in place: the page can't load. */
    @Test
    fun chargeScreenStopsWhenItsPageIsMade() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BatteryChargeActivity::class.java)
        val failure = runCatching { Robolectric.buildActivity(BatteryChargeActivity::class.java, intent).setup() }.exceptionOrNull()
        // The first load fails on the empty array in the page's class init; a later one finds the class already failed.
        val page = BatteryChargeScreenFragment::class.java.name
        assertTrue(failure is ExceptionInInitializerError && failure.cause is ArrayIndexOutOfBoundsException
                && failure.cause!!.stackTrace.first().className == page
                || failure is NoClassDefFoundError && failure.message!!.contains(page))
    }

    /** The settings icon's click and the popup's dismissal each stop at their log line, decoded in place. */
    @Test
    fun settingsPopupListenersStopAtTheirHiddenLogLines() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val icon = ImageView(activity)
        activity.setContentView(icon)
        val popup = PopupBuilder().apply {
            context = activity
            layoutId = R.layout.lsc__popupwindow_settings
            dismissListener = PopupDismissListener(icon)
        }.build()

        // Not showing: the click would show the popup and disable the icon, but stops first.
        assertTrue(runCatching { IconClickListener(popup, icon).onClick(icon) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertFalse(popup.isActive)
        assertTrue(icon.isEnabled)

        // Showing: closing it calls the dismiss listener, which stops before it re-enables the icon.
        popup.startAction(icon, PopupBuilder.BELOW, PopupBuilder.CENTER)
        assertTrue(popup.isActive)
        assertTrue(runCatching { popup.stopAction() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        assertFalse(popup.isActive)
    }
}
