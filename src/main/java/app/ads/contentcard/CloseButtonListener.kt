/*
 * Handles the close button on a card hosted by a ChildHostFragment. On click it writes a debug
 * log, dismisses the host fragment, and then shows an alert dialog. The dialog is built from the
 * holder fragment's context rather than the dismissed fragment's context. Its positive button runs
 * DismissActivityListener and its negative button does nothing.
 */
package app.ads.contentcard

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.common.util.crypto.strings.StringDecoder
import app.platform.core.base.util.log.LogHelper
import app.reader.library.R
import app.reader.library.ui.feature.ads.common.popup.ChildHostFragment

/**
 * 关闭按钮点击监听器
 * 点击卡片的关闭按钮后关闭宿主，并显示确认对话框，确认后结束当前页面
 */
class CloseButtonListener(private val holder: EmptyStateFragment) : ChildHostFragment.Listener {

    /**
     * 绑定关闭按钮点击事件
     * @param view 卡片视图
     * @param fragment 宿主Fragment，点击时被关闭
     */
    override fun onBindView(view: View, fragment: ChildHostFragment) {
        // The bound card view must contain this close view id, because the lookup result is used
        // directly.
        view.findViewById<View>(R.id.pw_item_close_cardscreen).setOnClickListener {
            val tag = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 244)
            // 解码日志内容
            val bytes = byteArrayOf()
            // The loop walks from the end down to index 1, so each byte is XORed with its
            // predecessor before that predecessor is changed itself.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (42 xor bytes[0].toInt()).toByte()
            LogHelper.d(tag, String(bytes, Charsets.UTF_8))

            // 关闭宿主
            fragment.dismiss()

            // 显示确认对话框
            AlertDialog.Builder(holder.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 34))
                .setMessage(StringDecoder.decode(byteArrayOf(), 45))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), 86), DismissActivityListener(holder))
                .setNegativeButton(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 183),
                    NoOpClickListener
                )
                .create()
                .show()
        }
    }
}
