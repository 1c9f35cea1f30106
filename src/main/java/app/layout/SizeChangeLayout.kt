/*
 * FrameLayout that passes itself and its new width and height to an optional callback whenever its
 * size changes.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SizeChangeLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
   
   var onSizeChanged:((SizeChangeLayout, Int, Int) -> Unit)? = null
   
   override fun onSizeChanged(width:Int, height:Int, oldWidth:Int, oldHeight:Int) {
      super.onSizeChanged(width, height, oldWidth, oldHeight)
      // Changes to zero height, such as 1080x0, are not reported.
      if (height > 0) onSizeChanged?.invoke(this, width, height)
   }
}
