/*
 * Looks for APK files across shared storage and passes them to the consumer as one group of type
 * 16, labelled with the storage folder's name, whose size is the sum of the file sizes.
 */
package app.media.scan

import android.os.Environment
import app.junk.executor.scanner.core.JunkScanner
import app.media.model.MediaItem
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/** The APK scan (type 16): the app install packages left on shared storage, outside the apps' own folders. */
class UserAppsScanner : JunkScanner() {

    override fun scan(consumer: Consumer<ViewItem>): Boolean {
        val storage = Environment.getExternalStorageDirectory()
        val appFolders = File(storage, "Android")
        // onEnter returning false for the Android folder keeps the walk out of it and all its
        // subfolders; the extension test ignores case, so "App.APK" also counts.
        val files = storage.walkTopDown().onEnter { it != appFolders }
            .filter { it.isFile && it.extension.equals("apk", true) }
            .map {
                MediaItem(id = it.absolutePath, type = 16, name = it.name, title = it.name, size = it.length(),
                    dateAdded = it.lastModified(), path = it.absolutePath)
            }.toMutableList()
        if (files.isEmpty()) return false
        consumer.accept(ViewItem(type = 16, label = storage.name, size = files.sumOf { it.size }, children = files))
        return true
    }
}
