/*
 * Given a view that it does not use, it logs an event, makes the content and hint layouts visible,
 * and hides the error layout. It also turns off interaction on the preview and redraws it.
 */
package app.changebg.imageload

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.cache.storage.EventBus
import app.util.StringDecoder
import kotlin.jvm.internal.Lambda

/**
 * Khởi tạo màn hình
 */
class ViewStateInitializer(val activity: BackgroundEditActivity) : Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(view: View) {
        EventBus.log(StringDecoder.decode(byteArrayOf(), 1))
        activity.binding.contentLayout.visibility = 0
        // Hiện gợi ý
        activity.binding.emptyLayout.visibility = 0
        // Ẩn lỗi
        activity.binding.errorLayout.visibility = 4
        val previewView = activity.previewView

        previewView.isInteractive = false
        previewView.invalidate()
    }
}
