/*
 * Drives UserGuideDialog in a Robolectric activity and checks what it shows and what it reports
 * through onResult. The first test passes a type argument and finds which of four drawables the
 * guide image was created from. It expects that index in the KeyProvider log and then as the value
 * posted on confirm. The second test expects the close button to post -2. Both tests read the
 * posted value only after the main looper has been idled.
 */
package app.toast.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UserGuideDialogTest {

    /**
     * The index into this list is what the dialog is expected to log and post; -1 from indexOf
     * means the image is none of these four.
     */
    private val pictures = listOf(
        R.drawable.magic_camera_img_pop_bl, R.drawable.magic_camera_img_pop_tn,
        R.drawable.magic_camera_img_pop_mhl, R.drawable.magic_camera_img_pop_xbzh
    )

    @Test
    fun showsAnotherGuideThanItsTypeAndPostsItOnConfirm() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UserGuideDialog()
        // the argument key is a hidden string, which decodes to "" here
        dialog.arguments = Bundle().apply { putString("", "TN") }
        var posted: Int? = null
        dialog.onResult = { posted = it }
        dialog.show(activity.supportFragmentManager, "guide")
        activity.supportFragmentManager.executePendingTransactions()

        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("TN", dialog.guideType)
        val shown = pictures.indexOf(shadowOf(dialog.binding.ivGuide.drawable).createdFromResId)
        assertNotEquals(-1, shown)
        // For the type given here, the guide shown must be any entry except the one at position 1.
        assertNotEquals(1, shown)
        // the chosen guide is written to the magic-camera log
        assertTrue(ShadowLog.getLogsForTag("KeyProvider").any { it.msg == "$shown" })

        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The value posted on confirm must be the same index that was logged.
        assertEquals(shown, posted)
    }

    @Test
    fun closeButtonPostsMinusTwo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UserGuideDialog()
        var posted: Int? = null
        dialog.onResult = { posted = it }
        dialog.show(activity.supportFragmentManager, "guide")
        activity.supportFragmentManager.executePendingTransactions()
        dialog.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, posted)
    }
}
