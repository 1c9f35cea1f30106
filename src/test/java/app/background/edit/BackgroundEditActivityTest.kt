/*
 * Opens the background editor through its ARouter route and drives it: the back button's exit
 * dialog, a catalogue posted into the view model that becomes tabs, index ranges and list rows, a
 * picked photo that is compressed and sent for cut-out, and saving the preview into MediaStore.
 * Work that leaves the main thread is awaited by polling: idle the main looper, sleep 20 ms, up to
 * 300 times, about six seconds in all. The save test registers an in-memory output stream for one
 * MediaStore image Uri so the written picture can be measured.
 */
package app.background.edit

import android.app.Application
import android.content.ContentUris
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.changebg.imageload.SaveBackgroundAction
import app.changebg.imageload.ShowPickerAction
import app.common.ui.base.dialog.theme.ThemeDialog
import app.image.gallery.ImageUtilsTest
import app.net.model.ImageList
import app.ui.dialog.ChangeBgDialog
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Opens the editor through its route; the extras' keys are hidden strings, so the caller's keys are "" too. */
    private fun openEditor(): BackgroundEditActivity {
        // Navigating from the application context records the started intent on the application's
        // shadow, and that intent is passed to buildActivity so the activity sees the same extras.
        ARouter.getInstance().build("/change/background/edit").withString("", "missing.png").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BackgroundEditActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun backAsksBeforeLeavingAndLeavesOnTheDialogsOtherButton() {
        val activity = openEditor()
        // Back does not finish the activity at once; it first adds a ChangeBgDialog.
        activity.binding.backButton.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ChangeBgDialog>().single()
        // both argument keys are hidden (""), so the second text (exit_tip2) stands in both places
        assertEquals(activity.getString(R.string.change_bg_exit_tip2),
            dialog.requireView().findViewById<TextView>(R.id.message_view).text.toString())
        assertFalse(activity.isFinishing)
        // The cancel button is the one that leaves: the activity is finishing only after this
        // click.
        dialog.requireView().findViewById<TextView>(R.id.cancel_button).performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun catalogueBuildsTabsAndRangesAndPickingABackgroundSetsTheTitle() {
        val activity = openEditor()
        // Three images in two types: two of type 1, then one of type 2.
        val json = """{"imgArr":[{"type":"1","typeSort":"1","url":"a","name":"A"},
            {"type":"1","typeSort":"1","url":"b","name":"B"},{"type":"2","typeSort":"2","url":"c","name":"C"}]}"""
        activity.backgroundViewModel.selectedBg.value = Gson().fromJson(json, ImageList::class.java)
        idle()
        assertEquals(2, activity.binding.tabBar.tabs.tabCount)
        // groupIndices maps each tab to a start and end-exclusive range over the flat list: type 1
        // covers 0 until 2, and type 2 covers 2 until 3.
        assertEquals(mapOf(0 to listOf(0, 2), 1 to listOf(2, 3)), activity.groupIndices)
        assertEquals(3, activity.adapter.itemCount)

        // Position 2 is image C, so the top bar shows its name and the adapter marks 2 as
        // selected.
        activity.adapter.getOnItemClickListener()!!.onItemClick(activity.adapter, activity.binding.listLayout.recyclerView, 2)
        idle()
        assertEquals("C", activity.binding.topBar.titleText.text.toString())
        assertEquals(2, activity.adapter.selectedPosition)

        // a catalogue that comes back empty empties the list
        activity.backgroundViewModel.selectedBg.value = Gson().fromJson("""{"imgArr":[]}""", ImageList::class.java)
        idle()
        assertEquals(0, activity.adapter.itemCount)
    }

    @Test
    fun pickedPhotoIsCompressedAndSentForTheCutOutWhoseServerCantBeHadAndACutOutLandsOnThePreview() {
        val activity = openEditor()
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(png) }
        // Posting a file path to messageEvent starts the compress-and-cut-out flow.
        activity.listViewModel.messageEvent.value = photo.path
        // compression runs off the main thread; the segmentation stand-in then hands back no cut-out, which closes
        // the processing dialog (its dismissal would throw had the dialog not been shown)
        val done = { activity.listViewModel._resultState.value != null && !activity.placeholder.isAdded }
        // done needs both a posted result and the placeholder removed, so the loop waits until
        // processing has fully closed; after 300 rounds the assertion reports a timeout.
        repeat(300) { if (!done()) { idle(); Thread.sleep(20) } }
        assertTrue(done())
        assertEquals(photo.path, activity.listViewModel._resultState.value!!.content.path)
        // No cut-out came back, so no sticker was added to the preview.
        assertEquals(0, activity.previewView.stickers.size)

        // A base64 image posted to previewEvent is decoded and added as exactly one sticker; flag
        // 0 is Base64.DEFAULT.
        activity.listViewModel.previewEvent.value = Base64.encodeToString(png, 0)
        idle()
        assertEquals(1, activity.previewView.stickers.size)
    }

    @Test
    fun savingRendersThePreviewIntoTheGalleryAndSwitchesToTheResultPanel() {
        val activity = openEditor()
        idle()
        // the top-right button opens the ad dialog, whose slot id is a hidden string (""): it closes at once
        // without reporting SHOWN, so the save is run as the dialog's SHOWN would run it
        activity.binding.topBar.rightButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The ad dialog is the latest dialog shown and is already closed, while the bottom panel
        // is still invisible.
        assertTrue(dialog is ThemeDialog && !dialog.isShowing)
        assertEquals(View.INVISIBLE, activity.binding.bottomLayout.visibility)

        // Registers a MediaStore provider and routes writes for image id 1 into picture; the
        // non-empty check below expects the save to write to that Uri.
        Robolectric.setupContentProvider(ImageUtilsTest.MediaProvider::class.java, MediaStore.AUTHORITY)
        val picture = ByteArrayOutputStream()
        shadowOf(app.contentResolver)
            .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        // Runs the save action chain directly, wrapping the picker action as the dialog's SHOWN
        // path would.
        SaveBackgroundAction(ShowPickerAction(activity))()
        // the gallery write runs on the IO dispatcher
        repeat(300) { if (!activity.previewView.clearBitmap) { idle(); Thread.sleep(20) } }
        // clearBitmap turns true once the save has finished.
        assertTrue(activity.previewView.clearBitmap)
        assertTrue(picture.size() > 0)
        val saved = activity.listViewModel.createCardConfig.value!!
        // The stored card config carries the preview view's own width and height.
        assertEquals(activity.previewView.width to activity.previewView.height, saved.width to saved.height)
        // After saving, the edit tools and actions are hidden and the bottom result panel is
        // shown.
        assertEquals(View.INVISIBLE, activity.binding.editToolsLayout.visibility)
        assertEquals(View.INVISIBLE, activity.binding.editActionsLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.bottomLayout.visibility)
    }
}
