/*
 * Base MultiType binder for data-binding rows: onBindViewHolder casts each holder to
 * BindingViewHolder, has it fill its binding from the item, then flushes pending bindings at once
 * so the row shows its new values before it is drawn.
 */
package app.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

abstract class BindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, ViewDataBinding>).run {
            bindItem(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * The item view must come from a data-binding layout; otherwise bind returns null and the
         * non-null assertion throws.
         */
        val binding: DB = DataBindingUtil.bind<DB>(view)!!
        abstract fun bindItem(data: T)

    }
}
