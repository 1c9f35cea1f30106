/*
 * Saves the edited background. It draws the preview view into an ARGB_8888 bitmap, hands that
 * bitmap to the list view model and writes it to the gallery. If the save succeeds, it switches
 * the panels to the result layout, loads an action sheet slot into the result panel, clears the
 * preview's bitmap and shows a toast. If the save fails, it only shows a toast. All of this runs
 * in the activity's lifecycle coroutine scope, so it is cancelled when the activity is destroyed.
 */
package app.changebg.imageload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ad.binding.options.ViewStateOptions
import app.background.edit.BackgroundEditActivity
import app.base.core.common.di.holder.AppComponentHolder
import app.bridge.event.ActionSheet
import app.background.binding.UnitAction
import app.image.gallery.ImageUtils
import app.strings.codec.core.util.StringDecoder
import kotlinx.coroutines.launch

class SaveBackgroundAction(private val holder: ShowPickerAction) : () -> Unit {
    override fun invoke() {
        val activity = holder.backgroundEditActivity
        activity.lifecycleScope.launch {
            // Render the preview without the current selection into a bitmap
            val preview = activity.previewView
            preview.currentSticker = null
            // The bitmap has the preview's current pixel size. createBitmap throws if the width or
            // height is zero, for example before layout.
            val bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
            preview.draw(Canvas(bitmap))
            activity.listViewModel.createCardConfig.setValue(bitmap)

            if (ImageUtils.saveToGallery(activity, bitmap)) {
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. The edit controls are hidden but keep
                // their layout space, and the bottom layout is shown.
                activity.binding.editToolsLayout.setVisibility(4)
                activity.binding.editActionsLayout.setVisibility(4)
                activity.binding.bottomLayout.setVisibility(0)
                ActionSheet.loadSlot(
                    StringDecoder.decode(byteArrayOf(),166),
                    activity.binding.resultPanel.container,
                    activity,
                    ViewStateOptions(true), UnitAction
                )
                val savedPreview = activity.previewView
                savedPreview.clearBitmap = true
                savedPreview.invalidate()
                Toast.makeText(AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(),187),Toast.LENGTH_SHORT).show()
            }
            else{
                Toast.makeText(AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(),62),Toast.LENGTH_SHORT).show()
            }
        }
    }
}
