package app.base.core.lib.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over a fixed list whose holders are data bindings. */
abstract class BaseBindingAdapter<VH : BaseBindingViewHolder, T>(context: Context, private val list: List<T>) :
    RecyclerView.Adapter<VH>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size
}
