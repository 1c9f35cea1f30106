package app.media.scan

import app.data.source.DocumentSource
import app.junk.executor.scanner.core.AppDataJunkScanner
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The junk of one app ([packageName], shown as [appName]) in its folder on shared storage: found by
 * [AppDataJunkScanner]; cleaning a found group deletes its files.
 */
class PackageNameScanner(packageName: String, appName: String) : DocumentSource() {

    private val scanner = AppDataJunkScanner(packageName)

    override fun fetchItems(callback: Consumer<ViewItem>): Boolean = scanner.scan(callback)

    override fun addEntry(item: ViewItem): Boolean {
        item.children?.forEach { File(it.path).delete() }
        return true
    }
}
