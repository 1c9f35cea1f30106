/*
 * After a popup closes, this writes a debug log and then re-enables the given icon view 200 ms
 * later.
 */
package app.ads.contentcard

import android.widget.ImageView
import android.widget.PopupWindow
import app.platform.core.base.util.log.LogHelper

/**
 * 弹窗关闭监听器
 * 在弹窗关闭后重新启用图标视图
 */
class PopupDismissListener(private val imageView: ImageView) : PopupWindow.OnDismissListener {

    /**
     * 当弹出窗口关闭时回调
     * 延迟200毫秒后重新启用图标视图
     */
    override fun onDismiss() {
        val tag = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 90)
        // 解码日志内容
        val bytes = byteArrayOf()
        // The loop walks from the end, so each byte is XORed with its predecessor before that
        // predecessor changes.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (67 xor bytes[0].toInt()).toByte()
        LogHelper.d(tag, String(bytes, Charsets.UTF_8))
        // 延迟重新启用图标视图
        imageView.postDelayed({
            // The runnable is posted on the view itself, so it runs on the UI thread 200 ms after
            // the dismiss.
            imageView.isEnabled = true
        }, 200)
    }
}
