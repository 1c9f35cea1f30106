/*
 * Popup window that shows the wallpaper image info layout and closes when the user touches outside
 * it.
 */
package app.wallpaper.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.wallpaper.R

class WallpaperInfoPopup(context:Context) : PopupWindow(context){
    var context:Context = context
    init {
        val dialog: View = LayoutInflater.from(context).inflate(
            R.layout.wallpaper_popup_window_img_info, null
        )
        this.contentView = dialog
        this.setBackgroundDrawable(ColorDrawable())
        // Outside touches reach the interceptor as ACTION_OUTSIDE, where DismissTouchListener
        // dismisses the popup.
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.setTouchInterceptor(DismissTouchListener(this))

    }
}
