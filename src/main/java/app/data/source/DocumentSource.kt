/*
 * Adapts the scanner contract to document sources: scan simply forwards its consumer to the
 * subclass's fetchItems.
 */
package app.data.source

import app.junk.executor.scanner.core.JunkScanner
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer

abstract class DocumentSource : JunkScanner() {
    abstract fun fetchItems(callback: Consumer<ViewItem>):Boolean
    abstract fun addEntry(item: ViewItem):Boolean

    override fun scan(consumer: Consumer<ViewItem>): Boolean = fetchItems(consumer)
}
