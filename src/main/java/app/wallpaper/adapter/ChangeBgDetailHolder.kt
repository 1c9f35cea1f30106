/*
 * Holds a row's container layout and detail image view, each looked up by id once when the holder
 * is built, so binding reuses them.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.wallpaper.main.R

class ChangeBgDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rlContainer: RelativeLayout = view.findViewById(R.id.rl_container)
    val image : ImageView = view.findViewById(R.id.wallpaper_item_detail_img)

}
