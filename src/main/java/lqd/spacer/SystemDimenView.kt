/*
 * A view with no content whose width follows the parent's measure spec. Its height is read from a
 * dimension resource on the system resources. When the system resources report a smaller size than
 * the app's resources for that id, the app's value is rescaled by the ratio of the two display
 * densities. Any missing resource leaves the height at zero.
 */
package lqd.spacer

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import app.core.kit.ext.text.util.ArrayUtils

class SystemDimenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        var height = 0
        val context = context
        try {
            val resourceId = Resources.getSystem().getIdentifier(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 88), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 224), O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 164))
            // getIdentifier returns 0 when no matching resource exists. In that case the height
            // stays 0.
            if (resourceId > 0) {
                val appDimenSize = context.resources.getDimensionPixelSize(resourceId)
                val systemDimenSize = Resources.getSystem().getDimensionPixelSize(resourceId)
                // 系统尺寸较小时按两者的屏幕密度换算
                if (systemDimenSize >= appDimenSize) {
                    height = systemDimenSize
                } else {
                    // Suppose the app value is 96 px, system density is 2.0 and app density is
                    // 3.0. Then 96 * 2.0 / 3.0 = 64 px.
                    val scaledDimenSize = ArrayUtils.roundToInt(appDimenSize * Resources.getSystem().displayMetrics.density / context.resources.displayMetrics.density)
                    height = scaledDimenSize
                }
            }
        } catch (e: Resources.NotFoundException) {
        }
        // Height is 0 when the id is absent or a lookup throws NotFoundException, so the view then
        // takes no vertical space.
        setMeasuredDimension(width, height)
    }
}
