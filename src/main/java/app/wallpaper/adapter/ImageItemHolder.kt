/*
 * Holds two image views found once when the holder is created, so binding needs no repeated view
 * searches.
 */
package app.wallpaper.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.R

internal class ImageItemHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)
}
