/*
 * Binds each AccountInfo to an inflated card: three fields fill text views, two integers size the
 * image, and Glide loads region into it while a loading label shows until ImageLoadListener hides
 * it. Card taps go through ChangeBgClickHandler with the adapter, holder and item.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.image.model.AccountInfo
import app.navigation.router.onThrottledClickListener
import app.wallpaper.R
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class ChangeBgAdapter(val listener: ChangeBgClickListener) :
    ItemViewBinder<AccountInfo, ChangeBgHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChangeBgHolder {
        val inflate = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return ChangeBgHolder(inflate)
    }

    override fun onBindViewHolder(holder: ChangeBgHolder, item: AccountInfo) {
        // Set again on every bind because a recycled holder must click through with its current
        // item.
        holder.cardView.onThrottledClickListener(ChangeBgClickHandler(this, holder, item))

        holder.tvImageText.text = item.endpoint
        holder.tvUserCount.text = item.accountId
        holder.tvZan.text = item.secret
        holder.tvLoading.isVisible = true
        // Reassigning the params makes the view lay out again; e.g. 300 and 400 give a 300x400 px
        // image.
        val layoutParams = holder.image.layoutParams
        layoutParams.width = item.versionCode
        layoutParams.height = item.timeoutMs
        holder.image.layoutParams = layoutParams

        // The same size goes to override, so Glide decodes at the view's size before
        // center-cropping.
        Glide.with(holder.image)
            .load(item.region)
            .override(item.versionCode, item.timeoutMs)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(holder.image)
    }

    interface ChangeBgClickListener {
        fun onItemClick(v: View, position: Int, url: String?)
    }
}
