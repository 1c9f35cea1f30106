/*
 * Binds RecordKey items into rows inflated from mine_item_menu_detail. Type 1 rows get a 60 dp
 * container and a rounded avatar loaded by Glide, and every other type gets a 48 dp row with no
 * image load.
 */
package app.mine.adapter.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.base.vm.BaseRecyclerAdapter
import app.base.core.common.di.holder.AppComponentHolder
import app.mine.R
import app.mine.databinding.MineItemMenuDetailBinding
import app.model.RecordKey

/**
 * 二级页面
 */
class MineDetailAdapter : BaseRecyclerAdapter<RecordKey>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.mine_item_menu_detail, parent, false)
        return MineDetailViewHolder(view)
    }


    inner class MineDetailViewHolder(view: View) : BindingViewHolder<RecordKey, MineItemMenuDetailBinding>(view) {
        override fun bind(item: RecordKey) {
            binding.item = item
            // The height is set on every bind because holders are reused, so a recycled avatar row
            // must shrink back to 48 dp.
            val layoutParams = binding.container.layoutParams
            if (item.type == 1) { //用户头像
                // This converts 60 dp to pixels and rounds: at density 3.0, 60 × 3 + 0.5 = 180.5,
                // which is truncated to 180.
                layoutParams.height = (oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0O0000(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.context().resources).density * 60f + 0.5f).toInt()
                // Placeholder and error both show the default avatar, so an empty or failed value
                // still shows an icon. The corner radius reuses the same 60 dp pixel size.
                Glide.with(binding.icon)
                    .load(item.value)
                    .placeholder(R.mipmap.mine_icon_avatar)
                    .error(R.mipmap.mine_icon_avatar)
                    .apply(
                         RequestOptions.bitmapTransform(
                             com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                                 (oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0O0000(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.context().resources).density * 60f + 0.5f).toInt()
                             )
                         )
                    )
                    .into(binding.icon)
            } else {
                // This uses the same rounding as above: at density 2.0, 48 × 2 + 0.5 = 96.5, which
                // becomes 96 px.
                layoutParams.height = (oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0O0000(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.context().resources).density * 48f + 0.5f).toInt()
            }
        }
    }
}
