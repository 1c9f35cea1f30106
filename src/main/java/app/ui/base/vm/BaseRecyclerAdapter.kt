/*
 * Binds list rows through data binding: every holder must be a BindingViewHolder, which binds its
 * view when constructed, and each bind passes the item to the holder and then flushes pending
 * binding updates.
 */
package app.ui.base.vm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog2.ItemClickAdapter

abstract class BaseRecyclerAdapter<T> : ItemClickAdapter<T, RecyclerView.ViewHolder>() {
    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {

        val binding: DB

        init {
            // The non-null assertion throws at construction if the row layout is not a
            // data-binding layout.
            binding = DataBindingUtil.bind<DB>(view)!!
        }

        abstract fun bind(item: T)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: a holder of any other type throws ClassCastException here.
        val vh = holder as BindingViewHolder<T, *>
        vh.bind(item)
        // Applies binding changes now instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        vh.binding.executePendingBindings()
    }
}
