package app.widget2

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CenteredDrawableButton(context:Context,attrs:AttributeSet)
    :AppCompatButton(context,attrs){
    // draw the compound drawable (drawableStart/End) and the text
    // side by side in center
    override fun onDraw(canvas:Canvas?){
        // retrieve the drawables (assume one of start/end is set)
        val drawables=compoundDrawables
        if(drawables!=null){
            val useRightX=(drawables?.get(0)==null)
            val drawable=drawables?.get(if (useRightX)2 else 0)
            val textPaint=paint
            val text=text.toString()
            val textWidth=textPaint.measureText(text)
            val totalWidth=(textWidth
                    +drawable!!.intrinsicWidth
                    +compoundDrawablePadding)
            // account for the drawable width&padding
            // to determine the desired padding for centering
            val padding=(width-totalWidth).toInt()
            // apply the padding to the right edge
            setPadding(0,0,padding,0)
            // get the desired padding (we're going to allocate
            // half the extra to translate the canvas)
            val delta=(width-totalWidth) / 2
            canvas?.translate(delta,0f)
        }
        super.onDraw(canvas)
    }
}
