package scenes.impl.ui.popup.manager.model

import app.base.core.common.utils.format.FileSizeFormatter
import app.media.scan.MediaScanner
import app.model.attribute.BookEntry
import app.storage5.FileUtils2
import java.io.File

/**
 * Scans the device's APK files (MediaStore, through [MediaScanner]) into the popup's list: one entry per APK with its
 * icon and its size as text. False when the scan could not run.
 */
fun collectTaskDataBody(scenes: ApkUselessPopupScenes): Boolean {
    val entries = ArrayList<BookEntry>()
    val scanned = MediaScanner().fetchItems { item ->
        val path = item.children?.firstOrNull()?.path ?: ""
        val size = item.size
        entries.add(
            BookEntry(
                item.label,
                item.subtitle,
                path,
                size,
                item.icon,
                File(path).lastModified(),
                FileSizeFormatter.formatValue(size) + FileSizeFormatter.formatUnit(size)
            )
        )
    }
    scenes.taskListRef.set(entries)
    return scanned
}

/** Deletes the APK files that the popup's scan found. */
fun loadTaskData(scenes: ApkUselessPopupScenes) {
    scenes.getTaskList()?.forEach { FileUtils2.delete(it.path) }
}
