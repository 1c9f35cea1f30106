package app.gallery.ui

import O00ooo0O.o000o0o0.o0oo0o0.o00O0oo
import O00ooo0O.o000o0o0.o0oo0o0.oO00o0O

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap

import app.common.util.MessageUtil
import codec.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import storage.kv.KeyValueStore

import java.io.File

class MediaSaveCallback(
    private val owner: AudioFragment,
    private val file: File,
) : oO00o0O.oo0ooOOO_2 {

    override fun o0oo0o0(exception: o00O0oo) {
        Log.e(
            /* tag = */ owner.logTag,
            /* msg = */ TextDecoder.decode(byteArrayOf(), 82) + exception.message,
            /* tr = */ exception,
        )
        MessageUtil.show(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 168) + exception.message)
    }

    override fun oOOOoOo0(results: oO00o0O.oOoOO00O_2) {
        // Fall back to the target file when no saved uri was reported
        val uri: Uri = results.oOOOoOo0 ?: Uri.fromFile(file)

        // Create the shared store on first use
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        val store: KeyValueStore = KeyValueStore.instance!!

        store.putInt(TextDecoder.decode(byteArrayOf(), 2), 1)
        val path: String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 78)
        store.putUri(path, uri)

        Log.d(owner.logTag, uri.path.toString())
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        val mimeType = mime.getMimeTypeFromExtension(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.oOO0oOo(uri).extension)
        MediaScannerConnection.scanFile(owner.requireContext(),
            arrayOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.oOO0oOo(uri).absolutePath),
            arrayOf(mimeType),
        ) { _, value ->
            Log.d(owner.logTag, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80) + value)
        }

        AudioFragment.getBinding(owner).previewView.postInvalidate()

        owner.loadingDialog?.o00OO(false)

        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 13))
            .navigation()
    }
}
