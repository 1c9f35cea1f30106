/*
 * Keeps a CleanupFragment in step with a changed selection list: it copies the list into itemList,
 * counts the fragment's items that are in the list and whose url equals sourceTag, shows that
 * count in the label, updates the select-all checkbox and allSelected flag, then redraws the
 * adapter.
 */
package app.cleanup.ui3

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.Observer
import app.base.context.AppContext
import app.data.entity.Record
import app.strings.table.codec.StringTableDecoder

class SelectedCountObserver<T>(val owner: CleanupFragment): Observer<Any?> {
    override fun onChanged(p0: Any?) {
        val lst = p0 as List<Record>
        owner.itemList.clear()
        owner.itemList.addAll(lst)
        val targetAppItems = owner.items.filter {
            lst.contains(it) && it.url == owner.sourceTag && it.url == owner.sourceTag
        }
        // With 5 items and 3 of them selected under the matching url, the label shows 3 and
        // allSelected ends false.
        val count = targetAppItems.size
        val countText = owner.binding.countText
        countText.text = StringTableDecoder.decodeToBuilder(byteArrayOf(), 184, countText)
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 246)).append(count).append('张').toString()
        // Switch the "select all" checkbox only when the all-selected state actually changes
        if (targetAppItems.size == owner.items.size && !owner.allSelected && owner.items.isNotEmpty()) {
            owner.binding.checkbox.background = AppContext.resources.getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            owner.allSelected = true
        } else if (targetAppItems.size != owner.items.size && owner.allSelected){
            owner.binding.checkbox.background = AppContext.resources.getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            owner.allSelected = false
        }
        owner.adapter.notifyDataSetChanged()
    }
}
