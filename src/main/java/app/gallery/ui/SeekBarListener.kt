package app.gallery.ui

import O00ooo0O.o000o0o0.o0oo0o0.oo000oO
import O00ooo0O.o0O0oO0.oOoOOo0O

import app.core.common.log.LogUtil
import app.gesture.TouchZoomListener
import app.text.cipher.core.StringCipher
import lib.strings.codec.runtime.StringDecoder

class SeekBarListener(
    private val fragment: MagnifierFragment,
    private val source: oOoOOo0O<oo000oO>?
) : TouchZoomListener.GestureCallback {
    override fun onScale2(scale: Float) {
        val t = source?.o000o0o0() ?: return
        val sv = t.oOOOoOo0()
        fragment.listener?.oO0oOo0O(sv * scale)
        val scaled = sv * scale
        fragment.requireBinding().seekBar.progress = scaled.toInt()
        LogUtil.d(StringCipher.decode(byteArrayOf(), 30) + scaled + StringDecoder.decode(byteArrayOf(), 93) + scale + StringDecoder.decode(byteArrayOf(), 88) + sv)
    }

    override fun onSingleTap(x: Float, y: Float) {}

    override fun onLongPress2(x: Float, y: Float) {}

    override fun onDoubleTap2(x: Float, y: Float) {}
}
