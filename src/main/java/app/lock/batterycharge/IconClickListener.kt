package app.lock.batterycharge

import android.view.View
import android.widget.ImageView
import app.lock.batterycharge.popup.PopupBuilder as ChildHostFragment
import app.lock.tracking.LogHelper

class IconClickListener(private val controller: ChildHostFragment, private val button: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!controller.isActive) {
            val logger = LogHelper.logger()
            val bytes = byteArrayOf()
            // Undo the chained XOR: each byte was mixed with the previous one, the first with a fixed key
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 230).toByte()
            logger.log(String(bytes, Charsets.UTF_8))

            controller.startAction(button, 2, 0)
            button.isEnabled = false
        } else {
            val logger = LogHelper.logger()
            val bytes = byteArrayOf()
            // Undo the chained XOR: each byte was mixed with the previous one, the first with a fixed key
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 68).toByte()
            logger.log(String(bytes, Charsets.UTF_8))

            controller.stopAction()
        }
    }
}
