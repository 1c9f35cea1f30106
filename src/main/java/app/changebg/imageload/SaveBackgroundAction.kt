package app.changebg.imageload

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ad.binding.options.ViewStateOptions
import app.background.edit.BackgroundEditActivity
import app.base.library.common.component.holder.AppComponentHolder
import app.bridge.event.ActionSheet
import app.background.binding.UnitAction
import app.image.gallery.ImageUtils
import app.strings.codec.core.util.StringDecoder
import kotlinx.coroutines.launch

class SaveBackgroundAction(private val holder: ActivityHolder) : () -> Unit {
    override fun invoke() {
        val activity = holder.views
        activity.lifecycleScope.launch {
            // Render the preview without the current selection into a bitmap
            val preview = activity.getPreviewView()
            preview.selectedItem = null
            val bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
            preview.draw(Canvas(bitmap))
            activity.getListViewModel().createCardConfig.oO0oo(bitmap)

            if (ImageUtils.saveToGallery(activity, bitmap)) {
                BackgroundEditActivity.getBinding(activity).editToolsLayout.setVisibility(4)
                BackgroundEditActivity.getBinding(activity).editActionsLayout.setVisibility(4)
                BackgroundEditActivity.getBinding(activity).saveResultLayout.setVisibility(0)
                ActionSheet.show(
                    StringDecoder.decode(byteArrayOf(),166),
                    BackgroundEditActivity.getBinding(activity).resultPanel.container,
                    activity,
                    ViewStateOptions(true), UnitAction
                )
                val savedPreview = activity.getPreviewView()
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
