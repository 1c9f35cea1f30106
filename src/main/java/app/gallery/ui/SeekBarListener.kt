/*
 * Handles pinch scaling by multiplying the current camera zoom ratio by the gesture's scale
 * factor. It applies the product through the fragment's camera control, mirrors it on the value
 * bar and logs it. The tap and press callbacks do nothing.
 */
package app.gallery.ui

import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData

import app.core.common.log.LogUtil
import app.gesture.TouchZoomListener
import app.text.cipher.core.StringCipher
import lib.strings.codec.runtime.StringDecoder

class SeekBarListener(
    private val fragment: MagnifierFragment,
    private val source: LiveData<ZoomState>?
) : TouchZoomListener.GestureCallback {
    override fun onScale2(scale: Float) {
        // Nothing happens until a zoom state has been published.
        val t = source?.value ?: return
        val sv = t.zoomRatio
        fragment.cameraControl?.setZoomRatio(sv * scale)
        val scaled = sv * scale
        // The bar gets the truncated product: a ratio of 2.0 times 1.3 gives 2.6 and progress 2.
        // It is updated even when cameraControl is null.
        fragment.binding.valueBar.setProgress(scaled.toInt())
        LogUtil.d(StringCipher.decode(byteArrayOf(), 30) + scaled + StringDecoder.decode(byteArrayOf(), 93) + scale + StringDecoder.decode(byteArrayOf(), 88) + sv)
    }

    override fun onSingleTap(x: Float, y: Float) {}

    override fun onLongPress2(x: Float, y: Float) {}

    override fun onDoubleTap2(x: Float, y: Float) {}
}
