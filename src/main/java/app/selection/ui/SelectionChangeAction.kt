package app.selection.ui

import app.selection.model.ItemState

class SelectionChangeAction(private val owner: ItemActionOwner) :
    Function3<Boolean, ItemState, Int, Unit> {

    // Inserts the item's children right after its position, or removes them again
    override operator fun invoke(selected: Boolean, item: ItemState, position: Int) {
        val f = owner.fragment
        if (selected) f.items.addAll(position + 1, item.items) else f.items.removeAll(item.items)
        f.adapter().setItems(f.items)
        f.adapter().notifyDataSetChanged()
    }

}
