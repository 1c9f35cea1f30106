package app.base.core.lib.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView holder over a data binding. */
abstract class BaseBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(any: Any, position: Int)
}
