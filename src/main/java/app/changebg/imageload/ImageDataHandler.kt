/*
 * Reacts to image data delivered to a lifecycle Observer. It first dismisses the processing dialog
 * held in the activity's placeholder. For non-empty data it decodes the string from Base64 into a
 * bitmap and adds it to the preview view as a drawable sticker.
 */
package app.changebg.imageload

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.image.gallery.KeyProvider
import app.sticker.DeferredOperation
import app.sticker.DrawableSticker
import app.ui.dialog.HandleImageAniDialogFragment
import app.util.StringCipher
import app.util.StringDecoder
import java.util.Objects

/**
 * Cập nhật ảnh background
 */
class ImageDataHandler(val activity: BackgroundEditActivity) : Observer<String?> {
    override fun onChanged(imageData: String?) {
        // Đóng fragment xử lý
        (activity.placeholder as HandleImageAniDialogFragment).dismiss()

        // Kiểm tra dữ liệu ảnh
        if (imageData == null || imageData.isEmpty()) {
            // Null or empty data only performs a key lookup, and nothing is added to the preview.
            KeyProvider.createKey().lookupKey(StringCipher.decode(byteArrayOf(), 156))
        } else {
            KeyProvider.createKey().lookupKey(StringDecoder.decode(byteArrayOf(), 164))
            // Flag 0 is Base64.DEFAULT, and malformed input makes decode throw
            // IllegalArgumentException.
            val bytes = Base64.decode(imageData, 0)
            // decodeByteArray returns null when the bytes are not a decodable image.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val drawable = BitmapDrawable(activity.resources, bitmap)

            // Thêm sticker lên preview view
            val previewView = activity.previewView
            val drawableSticker = DrawableSticker(drawable)
            Objects.requireNonNull(previewView)
            // A laid-out view gets the sticker at once; otherwise the same add is posted to the
            // view's queue to run later on the UI thread.
            if (previewView.isLaidOut) {
                previewView.addStickerAt(drawableSticker, 1)
                return
            }
            previewView.post(DeferredOperation(previewView, drawableSticker, 1))
        }
    }
}
