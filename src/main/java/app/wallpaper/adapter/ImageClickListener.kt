package app.wallpaper.adapter

import android.view.View
import app.image.model.DownloadRequest

/** A wallpaper card's click: hands the card's position and its image address to the adapter's listener. */
internal class ImageClickListener(
    private val adapter: ShowImageAdapter,
    private val holder: ChangeBgTextHolder,
    private val item: DownloadRequest
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onItemClick(v, holder.bindingAdapterPosition, item.album)
    }
}
