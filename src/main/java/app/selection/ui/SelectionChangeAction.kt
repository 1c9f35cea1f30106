package app.selection.ui

import app.model.records.Group2 as ItemState

class SelectionChangeAction(private val owner: ItemActionOwner) :
    Function3<Boolean, ItemState, Int, Unit> {

    // Inserts the item's children right after its position, or removes them again
    override operator fun invoke(selected: Boolean, item: ItemState, position: Int) {
        val f = owner
        if (selected) f.displayList.addAll(position + 1, item.items) else f.displayList.removeAll(item.items)
        f.adapter.items = f.displayList
        f.adapter.notifyDataSetChanged()
    }

}
