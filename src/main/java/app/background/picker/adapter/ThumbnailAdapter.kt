/*
 * Shows ImageInfo thumbnails with 8 dp rounded corners and marks at most one row as selected by
 * comparing each row's position with selectedPosition.
 */
package app.background.picker.adapter

import android.widget.ImageView
import com.app.common.background.R
import app.net.model.ImageInfo
import com.app.common.util.ext.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbnailAdapter(list: MutableList<ImageInfo>) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, list) {

    /**
     * -1 matches no row, so no check mark shows until a caller sets a position.
     */
    var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: ImageInfo) {
        val imageView = helper.getView<ImageView>(R.id.item_thumbnail)
        // The loading label is made visible on every bind, and the holder is passed to
        // ThumbLoadListener for this load.
        helper.setVisible(R.id.item_thumb_tv_loading, true)
        Glide.with(imageView).load(item.url).apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(8f.dpToPx())
            )
        ).listener(ThumbLoadListener(helper)).into(imageView)

        val adapterPosition = helper.adapterPosition
        // Both branches set the visibility because a recycled holder keeps the mark from its
        // previous row.
        if (selectedPosition == adapterPosition) {
            helper.setVisible(R.id.item_select_gou, true)
        } else {
            helper.setVisible(R.id.item_select_gou, false)
        }
    }
}
