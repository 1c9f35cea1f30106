/*
 * Writes a bitmap to a file as PNG when subscribed and then emits the file's path.
 */
package app.net.api.response

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaveTask<T>(
    private val filePath: String,
    private val bitmap: Bitmap
) : ObservableOnSubscribe<String> {

    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<String>) {
        val imageFile = File(filePath)
        if (imageFile.exists()) {
            imageFile.delete()
        }
        val os = FileOutputStream(imageFile)
        // PNG is lossless, so Android ignores the quality value of 90.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, os)) {
            os.flush()
            os.close()
            // The bitmap is recycled only after a successful write; callers must not use it
            // afterwards.
            bitmap.recycle()
        }
        // The path is emitted whether or not compress succeeded.
        emitter.onNext(filePath)
    }
}
