package app.media.scan

import android.os.Environment
import app.junk.executor.scanner.core.AppDataJunkScanner
import app.junk.executor.scanner.core.JunkScanner
import app.media.model.ViewItem
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/** The junk scan of the whole phone: the cache, log and temporary files in every app's folder under Android/data. */
class JunkScanStep : JunkScanner() {

    override fun scan(consumer: Consumer<ViewItem>): Boolean {
        val folders = File(Environment.getExternalStorageDirectory(), "Android/data").listFiles(File::isDirectory)
            ?: return false
        var found = false
        for (folder in folders) {
            if (AppDataJunkScanner(folder.name).scan(consumer)) found = true
        }
        return found
    }
}
