/*
 * Handles the outcome of a CameraX image capture into a given file. On failure it logs the
 * exception and shows its message in a toast. On success it records the saved uri and an int flag
 * in the shared settings store, then has the media scanner index the file. After that it refreshes
 * the preview, dismisses the fragment's dialog and navigates to an ARouter route.
 */
package app.gallery.ui

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture

import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.net.toFile
import android.util.Log
import android.webkit.MimeTypeMap

import app.toast.ToastUtil as MessageUtil
import codec.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.core.store.settings.SettingsStore as KeyValueStore

import java.io.File

class MediaSaveCallback(
    private val owner: AudioFragment,
    private val file: File,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        Log.e(
            /* tag = */ owner.logTag,
            /* msg = */ TextDecoder.decode(byteArrayOf(), 82) + exception.message,
            /* tr = */ exception,
        )
        MessageUtil.showToast(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 168) + exception.message)
    }

    override fun onImageSaved(results: ImageCapture.OutputFileResults) {
        // Fall back to the target file when no saved uri was reported
        val uri: Uri = results.savedUri ?: Uri.fromFile(file)

        // Create the shared store on first use
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store: KeyValueStore = KeyValueStore.instance!!

        // Writes an int flag of 1 under a decoded key, next to the uri stored just below.
        store.putInt(TextDecoder.decode(byteArrayOf(), 2), 1)
        val path: String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 78)
        store.putUri(path, uri)

        Log.d(owner.logTag, uri.path.toString())
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        // toFile only accepts file-scheme uris, so this expects savedUri or the fallback to be a
        // file uri; the MIME type is null for an unknown extension.
        val mimeType = mime.getMimeTypeFromExtension(uri.toFile().extension)
        // Scanning runs asynchronously, and its callback only logs the scanned uri.
        MediaScannerConnection.scanFile(owner.requireContext(),
            arrayOf(uri.toFile().absolutePath),
            arrayOf(mimeType),
        ) { _, value ->
            Log.d(owner.logTag, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80) + value)
        }

        // postInvalidate queues the redraw, so it can be requested from whatever thread runs this
        // callback.
        owner.binding.previewView.postInvalidate()

        owner.dismissDialog()

        // Navigation comes last, so the store has already been written when the route opens.
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 13))
            .navigation()
    }
}
