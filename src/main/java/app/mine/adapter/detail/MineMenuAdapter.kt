/*
 * Shows a RecyclerView menu of Entry items, where each row displays either a static drawable or an
 * animation depending on the entry's type. The adapter inflates the row layout and wraps it in a
 * view holder. The holder sends throttled clicks to the adapter's item listener and, in bind(),
 * branches on the type. showImage and showAnimation each hide the other view, so a row never shows
 * both at once.
 */
package app.mine.adapter.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.Entry
import app.mine.databinding.DrawableRes
import app.mine.databinding.LayoutRes
import app.mine.databinding.item.MineMenuBinding
import app.navigation.router.onThrottledClick as clicks
import app.ui.base.vm.BaseRecyclerAdapter

class MineMenuAdapter : BaseRecyclerAdapter<Entry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return MineMenuViewHolder(
            inflater.inflate(LayoutRes.mine_item_menu, group, false)
        )
    }

    inner class MineMenuViewHolder(itemView: View) : BindingViewHolder<Entry, ViewDataBinding>(itemView) {

        init {
            itemView.clicks {
                if (null != itemClickListener) {
                    // The item is read at click time using layoutPosition, so the listener gets
                    // the entry currently shown at that spot. When no listener is set, clicks are
                    // ignored.
                    itemClickListener!!.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as Entry)
                }
            }
        }

        override fun bind(data: Entry) {
            val menuBinding = binding as MineMenuBinding
            menuBinding.entry = data //绑定数据

            // Types 0 and 2 load an animation, while 1, 3, 4 and 5 show a drawable. Any other type
            // changes neither view, so a recycled row keeps the icon or animation from its
            // previous bind.
            when (data.type) {
                0 -> showAnimation(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 10),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 79)
                )

                1 -> showImage(DrawableRes.mine_icon_lottery_card)
                2 -> showAnimation(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 28),
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 48)
                )
                3 -> showImage(DrawableRes.mine_icon_phrase)

                4 -> showImage(DrawableRes.mine_icon_setting)
                5 -> showImage(DrawableRes.mine_icon_about)
            }
        }

        fun showImage(resId: Int) {

            val menuBinding = binding as MineMenuBinding

            menuBinding.animationView.visibility = View.GONE
            menuBinding.iconView.visibility = View.VISIBLE
            menuBinding.iconView.setImageResource(resId)

        }

        /**
         * The image folder is assigned before the animation file is set, so it is already in place
         * when the animation loads its images.
         */
        fun showAnimation(filePath: String, animImgFile: String) {

            val menuBinding = binding as MineMenuBinding

            menuBinding.iconView.visibility = View.GONE

            menuBinding.animationView.visibility = View.VISIBLE
            menuBinding.animationView.imageAssetsFolder = animImgFile
            menuBinding.animationView.setAnimation(filePath)

        }
    }

}
