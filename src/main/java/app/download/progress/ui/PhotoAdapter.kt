/*
 * List adapter that treats each TextKey's text as an image source and loads it with Glide into the
 * item's image view.
 */
package app.download.progress.ui

import android.widget.ImageView
import com.app.download.progress.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoAdapter : BaseQuickAdapter<TextKey, BaseViewHolder>(R.layout.photo_list_item_photo){
    override fun convert(holder: BaseViewHolder, item: TextKey) {
        // Glide shows a thumbnail at a third of full size until the full image arrives, both
        // center-cropped.
        Glide.with(
            holder.itemView.findViewById<ImageView>(R.id.image_src)
        ).load(
            item.text
        ).thumbnail(0.33f).centerCrop().into(
            holder.itemView.findViewById<ImageView>(R.id.image_src)
        )
    }
}
