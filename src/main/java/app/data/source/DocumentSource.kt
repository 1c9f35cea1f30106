package app.data.source

import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer

abstract class DocumentSource {
    abstract fun fetchItems(callback: Consumer<ViewItem>):Boolean
    abstract fun addEntry(item: ViewItem):Boolean
}
