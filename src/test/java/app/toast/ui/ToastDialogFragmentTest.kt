package app.toast.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class ToastDialogFragmentTest {

    @Test
    fun showsAnUndimmedToastWithItsTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the Lottie asset names are hidden too: keep the (failing) parse of "" from racing the test
        holdLottieLoads()
        val dialog = ToastDialogFragment()
        // the argument keys are hidden strings, which decode to "" here
        dialog.arguments = Bundle().apply { putString("", "Saved") }
        dialog.show(activity.supportFragmentManager, "toast")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("Saved", dialog.binding.titleText.text.toString())
        assertEquals(0f, dialog.dialog!!.window!!.attributes.dimAmount, 0f)
    }
}
