package app.wallpaper.dialog

import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.WallpaperViewModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperTipDialogTest {

    private fun showChoice(): Pair<AppCompatActivity, WallpaperTipDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WallpaperTipDialog()
        dialog.show(activity.supportFragmentManager, "tip")
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    /** Once the page's download hands over the bitmap, "lock screen only" closes the choice and sets the lock
     * wallpaper: there it stops, as this Robolectric's WallpaperManager shadow names a class its Android 15 lacks. */
    @Test
    fun lockOnlyClosesTheChoiceAndReachesTheWallpaperManager() {
        val (activity, dialog) = showChoice()
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
            .bitmapLiveData.value = bitmap
        val failure = runCatching { dialog.binding.lockButton.performClick() }.exceptionOrNull()
        val causes = generateSequence(failure) { it.cause }.toList()
        assertTrue(causes.any { it is NoClassDefFoundError && it.message == "android/app/wallpaper/WallpaperDescription" })
        assertTrue(failure!!.stackTrace.any { it.methodName == "setLockWallpaper" } || causes.any { c -> c.stackTrace.any { it.methodName == "setLockWallpaper" } })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("tip"))
    }

    /** The success step opens the rounded animation dialog, whose animation is named by a hidden string: nothing loads. */
    @Test
    fun successStepShowsTheAnimationDialogWhoseHiddenAnimationLoadsNothing() {
        val (activity, dialog) = showChoice()
        WallpaperTipDialog.showSuccessDialog(dialog)
        runCatching { repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) } }
        val preview = activity.supportFragmentManager.fragments.filterIsInstance<WallpaperPreviewDialog>().single()
        assertNull(preview.binding.animationView.composition)
    }
}
