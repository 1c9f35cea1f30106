/*
 * A LinearLayout that logs each touch action it handles at debug level and consumes down, cancel,
 * up, move and outside actions itself; any other action gets LinearLayout's default handling.
 */
package ui.touchlog

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.strings.table.codec.StringTableDecoder
import core.util.text.codec.StringDecoder

class TouchLoggingLayout : LinearLayout {
    constructor(context: Context?) : super(context) {
    }

    /**
     * Takes the attribute set, so the view can be inflated from XML.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which reaches the else branch; pointer actions carry
        // index bits and fall there too.
        val action = event?.action

        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                android.util.Log.d(StringDecoder.decode(byteArrayOf(), 150),
                        StringTableDecoder.decode(byteArrayOf(), 96))
                // Returning true for ACTION_DOWN makes this view the target for the rest of the
                // gesture.
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                android.util.Log.d(StringTableDecoder.decode(byteArrayOf(), 103),
                        StringTableDecoder.decode(byteArrayOf(), 63))
                true
            }
            MotionEvent.ACTION_UP -> {
                android.util.Log.d(StringDecoder.decode(byteArrayOf(), 49),
                        StringDecoder.decode(byteArrayOf(), 230))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                android.util.Log.d(StringTableDecoder.decode(byteArrayOf(), 134),
                        StringDecoder.decode(byteArrayOf(), 242) + event!!.x
                                + StringDecoder.decode(byteArrayOf(), 98) + event.y)
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                android.util.Log.d(StringDecoder.decode(byteArrayOf(), 135),
                        StringDecoder.decode(byteArrayOf(), 96))
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

}
