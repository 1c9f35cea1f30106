/*
 * Forwards an integer value straight to the camera as its zoom ratio and logs it; 3 becomes ratio
 * 3.0, and zoom is skipped while cameraControl is null.
 */
package app.gallery.ui

import app.core.common.log.LogUtil
import app.gesture.OnValueChangedListener
import app.text.cipher.core.StringCipher

class ValueForwarder(
    private val fragment: MagnifierFragment
) : OnValueChangedListener {

    override fun onValueChanged(value: Int) {
        fragment.cameraControl?.setZoomRatio(value.toFloat())
        LogUtil.d(StringCipher.decode(byteArrayOf(), 75) + value)
    }
}
