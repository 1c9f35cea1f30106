/*
 * Shows a popup holding a vertical list of sort options, each a NamedItem drawn by the nested
 * SortAdapter. The init block inflates the layout and wires the shared MultiTypeAdapter into the
 * RecyclerView. It also sets the popup's width, background and touch behaviour. Row clicks go from
 * each SortViewHolder to the listener that init attaches to SortAdapter, and that listener is
 * built with this popup.
 */
package app.cleanup.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.common.di.holder.AppComponentHolder
import app.ui.dialog2.ItemClickAdapter.OnItemClickListener
import app.ui.base.vm.BaseRecyclerAdapter
import app.base.context.AppContext
import app.cleanup.main.R
import app.cleanup.main.databinding.SortItemBinding
import app.model.records.NamedItem
import app.protect.reflect.invoke.StringTableDecoder
import com.drakeet.multitype.MultiTypeAdapter

class SortPopupWindow(val context: Context) : PopupWindow(context) {

    /**
     * Callers fill this adapter's item list; only NamedItem is registered, so every row is bound
     * by SortAdapter.
     */
    val adapter = MultiTypeAdapter()
    private var recyclerView: RecyclerView? = null
    var sortTitle: String = ""

    init {
        val contentView : View = LayoutInflater.from(context)
            .inflate(R.layout.cleanup_sort_pop_window, null)
        recyclerView = contentView.findViewById(R.id.recycle_view)


        val sortAdapter = SortAdapter()
        sortAdapter.itemClickListener = TabItemClickListener(this)
        adapter.register(NamedItem::class.java, sortAdapter)

        // If the layout has no view with this id, the list setup is skipped and the popup shows
        // the inflated view without rows.
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = adapter
        }

        setContentView(contentView)

        // 136dp converted to pixels
        val width = (136 * StringTableDecoder.getDisplayMetrics(byteArrayOf(), 178, AppComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt()
        // Adding 0.5 before toInt rounds to the nearest pixel, so at a density of 1.33 the width
        // 180.88 becomes 181 rather than 180.
        setWidth(width)

        // A ColorDrawable made with no colour is transparent, so only the inflated layout is
        // visible.
        setBackgroundDrawable(ColorDrawable())
        // With focus and outside touches enabled, the touch interceptor below sees touches before
        // the popup handles them.
        isFocusable = true
        isOutsideTouchable = true

        setTouchInterceptor(OutsideTouchListener(this))
    }

    class SortAdapter : BaseRecyclerAdapter<NamedItem>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            return SortViewHolder(
                inflater.inflate(
                    R.layout.cleanup_sort_item,
                    parent,
                    false
                )
            )
        }

        inner class SortViewHolder(itemView: View) : BindingViewHolder<NamedItem, SortItemBinding>(itemView) {
            init {
                // layoutPosition is read when the click happens, so the item passed matches the
                // row's current place in the list.
                itemView.setOnClickListener { v ->
                    itemClickListener?.onItemClick(
                        v,
                        layoutPosition,
                        adapter.items[layoutPosition] as NamedItem
                    )
                }
            }

            /**
             * Colour and check-mark visibility are set on both branches, so a recycled row never
             * keeps the previous item's highlight; INVISIBLE keeps the row layout unchanged.
             */
            override fun bind(item: NamedItem) {
                val viewDataBinding = binding as SortItemBinding
                val textView = viewDataBinding.textView
                textView.text = item.name
                val imageView = viewDataBinding.imageView
                // The selected option is highlighted and shows its check mark
                if (item.selected) {
                    textView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContext.resources,
                            R.color.cleanup_junk_health,
                            null
                        )
                    )
                    imageView.visibility = View.VISIBLE
                } else {
                    textView.setTextColor(
                        ResourcesCompat.getColor(
                            AppContext.resources,
                            R.color.cleanup_subtitle,
                            null
                        )
                    )
                    imageView.visibility = View.INVISIBLE
                }
            }
        }
    }
}
