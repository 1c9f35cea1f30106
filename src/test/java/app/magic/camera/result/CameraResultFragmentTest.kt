package app.magic.camera.result

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.camera.dispatch.GuideType
import app.camera.dispatch.MagicItemManager
import app.core.event.Event
import app.download.progress.events.LoadingDialogFragment
import app.image.model.ImageItem
import app.toast.ui.ToastDialogFragment
import com.airbnb.lottie.LottieTask
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class CameraResultFragmentTest {

    private val lottieExecutor = LottieTask.EXECUTOR
    private val host = Robolectric.buildActivity(FragmentActivity::class.java)

    /** The camera's photo is a process-wide LiveData, and Lottie's executor is process-wide: leave them as found. */
    @After
    fun clearThePhoto() {
        // a page left open would keep watching the photo in later tests
        host.destroy()
        MagicItemManager.listeners.value = null
        LottieTask.EXECUTOR = lottieExecutor
    }

    private fun openPage(): Pair<FragmentActivity, CameraResultFragment> {
        MagicItemManager.listeners.value = null
        val activity = host.setup().get()
        val page = ARouter.getInstance().build("/magic/camera/result").navigation() as CameraResultFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to page
    }

    /** The camera's photo fills the ageing templates and sends the ageing request, which stops at the AI photo server (not here). */
    @Test
    fun photoFromTheCameraFillsTheTemplatesAndTheRequestGetsNoPicture() {
        val (_, page) = openPage()
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        MagicItemManager.listeners.value = Event(ImageItem("/photo.jpg", photo, "", GuideType.TN))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(4, page.templateItems.size)
        assertEquals(4, page.binding.content.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, page.binding.content.loadingGroup.visibility)
        assertNull(page.viewModel.picResult.value)
    }

    /** Picking a template with no result yet shows the photo again and lets it be saved. */
    @Test
    fun pickingATemplateWithoutResultKeepsSaveEnabledAndHidesTheButtons() {
        val (_, page) = openPage()
        MagicItemManager.listeners.value =
            Event(ImageItem("/photo.jpg", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "", GuideType.BL))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = page.binding.content.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        assertEquals(2, page.selectedPosition)
        assertTrue(page.templateItems[2].isPreloaded)
        assertFalse(page.templateItems[1].isPreloaded)
        assertEquals(View.GONE, page.binding.content.progressGroup.visibility)
        assertTrue(page.binding.content.saveButton.isEnabled)
    }

    /** A save that the media store refuses (no store here) keeps the template unsaved, shows the fail tip and lets it be saved again. */
    @Test
    fun aRefusedSaveShowsTheFailTipAndLetsTheTemplateBeSavedAgain() {
        // the tip dialog's Lottie asset name is hidden: keep the (failing) parse of "" from racing the test
        holdLottieLoads()
        val (activity, page) = openPage()
        MagicItemManager.listeners.value =
            Event(ImageItem("/photo.jpg", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), "", GuideType.XBZH))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = page.binding.content.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, page.binding.content.progressGroup.visibility)

        page.binding.content.saveButton.performClick()
        assertFalse(page.binding.content.saveButton.isEnabled)
        repeat(100) {
            if (activity.supportFragmentManager.fragments.none { it is ToastDialogFragment }) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ToastDialogFragment })
        assertFalse(page.templateItems[0].isMemoryCached)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(page.binding.content.saveButton.isEnabled)
    }

    /** The face-check loading dialog stays while the photo is missing, and closes the page once the photo is there. */
    @Test
    fun faceCheckDialogClosesThePageOnceThePhotoIsThere() {
        val (activity, page) = openPage()
        page.onCheckFace("")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LoadingDialogFragment>().single()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(99, dialog.binding.progressBar.progress)
        assertFalse(activity.isFinishing)

        MagicItemManager.listeners.value = Event(ImageItem("/photo.jpg", null, "", GuideType.TN))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, dialog.binding.progressBar.progress)
        assertTrue(activity.isFinishing)
        // the dialog's endless scan animation ends with its view
        assertFalse(dialog.scanAnimator!!.isStarted)
    }
}
