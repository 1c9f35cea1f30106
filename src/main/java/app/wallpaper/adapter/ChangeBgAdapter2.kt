/*
 * Binds AccountInfo items to a large-image list row for a MultiType adapter. onCreateViewHolder
 * inflates the row layout and wraps it in ImageItemHolder, and onBindViewHolder then loads
 * data.region into the big image with rounded corners and picks one of two model drawables from
 * data.appId.
 */
package app.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.wallpaper.common.util.dp
import com.app.wallpaper.main.R
import app.image.model.AccountInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder

class ChangeBgAdapter2 : ItemViewBinder<AccountInfo, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view= inflater.inflate(R.layout.change_bg_item_show_big_image,parent,false)
        return ImageItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: AccountInfo) {
        // The cast relies on every holder having come from onCreateViewHolder above; any other
        // holder type throws ClassCastException.
        holder as ImageItemHolder
        Glide.with(holder.bigImage)
            .load(data.region)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(12f.dp)))
            .into(holder.bigImage)
        // Only an appId equal to the string this call returns gets the man drawable; any other
        // value shows the woman drawable.
        if (data.appId == O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(),215)){
            Glide.with(holder.modelImage)
                .load(R.drawable.change_bg_model_man)
                .into(holder.modelImage)
        }else{
            Glide.with(holder.modelImage)
                .load(R.drawable.change_bg_model_woman)
                .into(holder.modelImage)
        }
    }
}
