package app.ui.base

import androidx.databinding.DataBindingUtil as o00OO
import androidx.databinding.ViewDataBinding as oo0ooOOO_2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder as o000o0o0

abstract class BindingAdapter<T> : o000o0o0<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, oo0ooOOO_2>).run {
            bindItem(item)
            binding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : oo0ooOOO_2>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = o00OO.bind<DB>(view)!!
        abstract fun bindItem(data: T)

    }
}
