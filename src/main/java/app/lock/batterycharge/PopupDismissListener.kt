package app.lock.batterycharge

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.tracking.LogHelper

class PopupDismissListener(private val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val logger = LogHelper.logger()
        val bytes = byteArrayOf()
        // Undo the chained XOR: each byte was mixed with the previous one, the first with a fixed key
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 238).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        view.postDelayed({
            view.setEnabled(true)
        }, 200)
    }
}
