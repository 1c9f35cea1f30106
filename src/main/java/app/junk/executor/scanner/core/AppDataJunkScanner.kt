package app.junk.executor.scanner.core

import android.os.Environment
import app.media.model.MediaItem
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Finds the junk that a chat app leaves in its app-specific folder on shared storage (Android/data/<package>):
 * the files under its cache folders (kind 1) and its log and temporary files (kind 4), each with its kind as type and
 * category and the package as title. All of them go to the consumer as one group of type 1, its size in size.
 */
class AppDataJunkScanner(private val packageName: String) : JunkScanner() {

    override fun scan(consumer: Consumer<ViewItem>): Boolean {
        val root = File(Environment.getExternalStorageDirectory(), "Android/data/$packageName")
        val files = ArrayList<MediaItem>()
        var total = 0L
        root.walkTopDown().filter(File::isFile).forEach { file ->
            val category = categoryOf(root, file)
            if (category != 0) {
                files.add(MediaItem(id = file.absolutePath, type = category, name = file.name, title = packageName,
                    size = file.length(), dateAdded = file.lastModified(), path = file.absolutePath).also {
                    it.category = category
                })
                total += file.length()
            }
        }
        if (files.isEmpty()) return false
        consumer.accept(ViewItem(type = 1, label = packageName, subtitle = packageName, size = total, children = files))
        return true
    }

    /** 1 for a file in a cache folder, 4 for a log or temporary file, 0 for a file that is not junk. */
    private fun categoryOf(root: File, file: File): Int {
        val folders = file.parentFile?.relativeTo(root)?.invariantSeparatorsPath?.split('/') ?: emptyList()
        return when {
            folders.any { it.equals("cache", true) } -> 1
            file.extension.lowercase() in listOf("log", "tmp", "temp") -> 4
            else -> 0
        }
    }
}
