/*
 * Plain view holder for a container view, with no child lookups.
 */
package app.wallpaper.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object
}
