/*
 * Binds each DownloadRequest to an inflated card as ChangeBgAdapter does, with coverUrl, lyrics
 * and path as text and width and height sizing the image. The loading label is shown while Glide
 * loads with ShowImageLoadListener attached, and card taps go through ImageClickListener.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.image.model.DownloadRequest
import app.navigation.router.onThrottledClickListener as clicks
import app.wallpaper.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class ShowImageAdapter(val listener: ShowImageClickListener) :
    ItemViewBinder<DownloadRequest, ChangeBgTextHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChangeBgTextHolder {
        val inflate = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false)

        return ChangeBgTextHolder(inflate)
    }

    override fun onBindViewHolder(holder: ChangeBgTextHolder, item: DownloadRequest) {
        // Rebound on each bind so a recycled card reports its current item.
        holder.cardView.clicks(ImageClickListener(this, holder, item))

        holder.tvImageText.text = item.coverUrl
        holder.tvUserCount.text = item.lyrics
        holder.tvZan.text = item.path
        holder.tvLoading.isVisible = true
        val layoutParams = holder.image.layoutParams
        layoutParams.width = item.width
        layoutParams.height = item.height
        holder.image.layoutParams = layoutParams
        Glide.with(holder.image)
            .load(item.genre.ifEmpty { item.album })
            .override(item.width, item.height)
            .centerCrop()
            .listener(ShowImageLoadListener(holder))
            .into(holder.image)
    }

    interface ShowImageClickListener {
        /**
         * Unlike ChangeBgClickListener, url here is non-null.
         */
        fun onItemClick(v: View, position: Int, url: String)
    }
}
