/*
 * Touch interceptor for WallpaperInfoPopup: a touch outside the popup logs a message and dismisses
 * it.
 */
package app.wallpaper.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View
import support.util.text.codec.StringDecoder
import app.graphics.gl.layer.GlLayer

class DismissTouchListener(val popup: WallpaperInfoPopup) : View.OnTouchListener{
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if(event!!.action == MotionEvent.ACTION_OUTSIDE){
            Log.i(GlLayer.StringDecoder.decode(byteArrayOf(),165),StringDecoder.decode(byteArrayOf(),27))
            popup.dismiss()
        }
        // Returning false leaves every event unconsumed, so the popup's normal touch handling
        // still runs.
        return false
    }

}
