package app.ui.base

import O00ooo0O.oo0ooOOO.o00OO
import O00ooo0O.oo0ooOOO.oo0ooOOO_2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import oO0O0Oo.OO0O0.oOOOoOo0.o000o0o0

abstract class BindingAdapter<T> : o000o0o0<T, RecyclerView.ViewHolder>() {

    override fun oO0oOo0O(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, oo0ooOOO_2>).run {
            bindItem(item)
            binding.oOoOOo0O()
        }
    }

    abstract class BindingViewHolder<T, DB : oo0ooOOO_2>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = o00OO.oOOOoOo0<DB>(view)!!
        abstract fun bindItem(data: T)

    }
}
