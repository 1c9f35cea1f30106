/*
 * Fills each grid card from one AccountInfo. It sets three texts, sizes the image to versionCode
 * by timeoutMs, and has Glide load region into it, with a loading label shown until the image
 * arrives.
 */
package app.camera.feature.core.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.model.AccountInfo
import cn.ancandroidwak.hxbctsclean.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The two-column background grid of one category: each card sized as its item says, its picture, name and counts. */
class BackgroundItemAdapter(items: MutableList<AccountInfo>) :
    BaseQuickAdapter<AccountInfo, BaseViewHolder>(R.layout.change_bg_item_show_image, items) {

    override fun convert(holder: BaseViewHolder, item: AccountInfo) {
        holder.setText(R.id.item_tv_image_text, item.endpoint)
        holder.setText(R.id.item_tv_user_count, item.accountId)
        holder.setText(R.id.item_tv_zan, item.secret)
        // Set visible on every bind because holders are reused; without this, a recycled card
        // would keep the label hidden from its previous item.
        holder.setVisible(R.id.item_tv_loading, true)
        val image = holder.getView<ImageView>(R.id.item_image)
        // The item values are pixels: versionCode 300 and timeoutMs 400 give a 300 by 400 view,
        // and override below decodes the picture at the same 300 by 400.
        image.layoutParams = image.layoutParams.apply {
            width = item.versionCode
            height = item.timeoutMs
        }
        Glide.with(image).load(item.region).override(item.versionCode, item.timeoutMs).centerCrop()
            .listener(object : RequestListener<Drawable> {
                // Returning false from either callback leaves Glide to set the result itself; on
                // failure the loading label stays up.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    holder.setVisible(R.id.item_tv_loading, false)
                    return false
                }
            }).into(image)
    }
}
