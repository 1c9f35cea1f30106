/*
 * Opens the ARouter route "/open/dialog/web", which must yield a WebDialogFragment, and shows it
 * in a FragmentActivity. The show is committed on the main looper, so the NoSuchMethodException
 * comes out when the looper is idled, after the dialog's view exists.
 */
package app.about.dialog

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebDialogTest {

    @Test
    fun webDialogRouteShowsItsToolbarAndStopsAtTheHiddenWindowCall() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/open/dialog/web").navigation() as DialogFragment
        dialog.show(activity.supportFragmentManager, "web")
        // after inflating toolbar and container it asks the window for its decor view by a hidden method name
        assertThrows(NoSuchMethodException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        // The view was made before the failing call, so requireView succeeds and the toolbar is
        // found under R.id.toolbar.
        assertNotNull((dialog as WebDialogFragment).requireView().findViewById<Toolbar>(R.id.toolbar))
    }
}
