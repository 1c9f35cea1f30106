package app.wallpaper.adapter

import android.view.View
import app.image.model.AccountInfo

/** A card's click: hands the card's position and its image address to the adapter's listener. */
internal class ChangeBgClickHandler(
    private val adapter: ChangeBgAdapter,
    private val holder: ChangeBgHolder,
    private val item: AccountInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onItemClick(v, holder.bindingAdapterPosition, item.region)
    }
}
