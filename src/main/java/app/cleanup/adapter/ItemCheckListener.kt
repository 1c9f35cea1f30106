package app.cleanup.adapter

import android.view.View
import app.model.records.Group2 as JunkCategory
import app.cleanup.adapter.CategoryAdapter as JunkCategoryAdapter

// Toggles the item's checked state and passes it, with its position, to the adapter's listener.
class ItemCheckListener(val holder: JunkCategoryAdapter.CategoryViewHolder, val item: JunkCategory) :
    View.OnClickListener {
    override fun onClick(view: View) {
        item.enabled = !item.enabled
        val isOn = item.enabled
        holder.adapter.listener.invoke(
            isOn,
            holder.adapter.adapterItems[holder.layoutPosition] as JunkCategory,
            holder.layoutPosition
        )
    }
}
