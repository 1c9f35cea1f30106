package app.framework.ui.common.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its data binding. */
abstract class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(data: Any?, position: Int)
}
