/*
 * Binds DownloadRequest items to wallpaper detail cells in a MultiType list. Each cell loads its
 * picture with Glide and forwards container clicks to the listener.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cipher.strings.StringCipher
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.image.transform.ImageTransforms
import com.wallpaper.app.main.R
import app.image.model.DownloadRequest

class WallpaperDetailAdapter(@JvmField val listener: OnItemClickListener) :
    ItemViewBinder<DownloadRequest, ChangeBgDetailHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChangeBgDetailHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return ChangeBgDetailHolder(view)
    }

    /**
     * The item's label selects the image source: one label loads album, another loads genre, and
     * any other label loads nothing.
     */
    override fun onBindViewHolder(holder: ChangeBgDetailHolder, item: DownloadRequest) {
        holder.rlContainer.setOnClickListener {
            // adapterPosition is read when the click happens, so the reported position reflects
            // the holder's current place in the list.
            listener.onItemClick(it, holder.adapterPosition)
        }
        if (item.label == StringCipher.decrypt(byteArrayOf(), 239)) {
            // Both branches crop the image to fill the view and round its corners.
            Glide
                .with(holder.image)
                .load(item.album)
                .transform(ImageTransforms.centerCrop(), ImageTransforms.roundedCorners())
                .into(holder.image)
        } else if (item.label == StringCipher.decrypt(byteArrayOf(), 215)) {
            Glide
                .with(holder.image)
                .load(item.genre)
                .transform(ImageTransforms.centerCrop(), ImageTransforms.roundedCorners())
                .into(holder.image)
        }
    }

    /**
     * Receives the clicked container view and its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
