/*
 * Writes a bitmap as a full-quality JPEG into shared storage and reports whether it was written,
 * and also converts a bitmap to Base64 text. saveToGallery first builds a file name that includes
 * the current time in milliseconds and picks a folder: either Pictures, or DCIM or one of its
 * subfolders depending on which folders exist. It then writes on the IO dispatcher. Below Android
 * 10 it writes straight to a File and broadcasts that file's Uri; from Android 10 on it inserts a
 * MediaStore row and streams the JPEG into the returned Uri.
 */
package app.image.gallery

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.device.checks.vendor.VendorChecks
import app.strings.builder.decode.core.BuilderDecoder
import app.strings.plain.decode.core.StringDecoder
import guard.text.codec.runtime.SecondaryDecoder

object ImageUtils {
    init {
        StringDecoder.decode(byteArrayOf(), 147)
    }

    /**
     * Must be called from a coroutine. The folder and file are computed on the caller's
     * dispatcher, and only the writes move to IO.
     */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val fileName = BuilderDecoder.appendAndBuild(
            byteArrayOf(), 16,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 166)).append(System.currentTimeMillis())
        )
        // A vendor check chooses the Pictures folder. Otherwise the path is DCIM plus a subfolder,
        // and the first of two named DCIM subfolders found on disk picks the decoded name. If
        // neither exists, or DCIM itself is missing, the name falls back to DCIM.
        val relativePath = if (VendorChecks.usesPicturesDirectory()) {
            BuilderDecoder.appendTailAndBuild(
                byteArrayOf(), 200,
                StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
            )
        } else {
            "${Environment.DIRECTORY_DCIM}${File.separator}${
                run {
                    // Use a known subfolder of DCIM when one exists
                    val dcimDirectory = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
                    if (dcimDirectory.exists()) {
                        when {
                            File(dcimDirectory, SecondaryDecoder.decode(byteArrayOf(), 226)).exists() -> StringDecoder.decode(byteArrayOf(), 164)
                            File(dcimDirectory, SecondaryDecoder.decode(byteArrayOf(), 145)).exists() -> SecondaryDecoder.decode(byteArrayOf(), 170)
                            else -> Environment.DIRECTORY_DCIM
                        }
                    } else {
                        Environment.DIRECTORY_DCIM
                    }
                }
            }"
        }
        // The folder is created on every API level, but imageFile is written only on the
        // pre-Android 10 branch; after that it is only logged.
        val directory = File(Environment.getExternalStorageDirectory().absolutePath, relativePath)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val imageFile = File(directory, fileName).also { file ->
            LogExport.getInstance().log("${StringDecoder.decode(byteArrayOf(), 130)}$file")
        }
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                LogExport.getInstance().log("${StringDecoder.decode(byteArrayOf(), 1)}$imageFile")
                imageFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // Sends a broadcast carrying the new file's Uri under a decoded action, so the
                // returned true only reflects that the write finished.
                context.sendBroadcast(Intent(SecondaryDecoder.decode(byteArrayOf(), 38), Uri.fromFile(imageFile)))
                true
            } else {
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 113))
                    put(SecondaryDecoder.decode(byteArrayOf(), 158), fileName)
                    put(StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 75))
                    put(SecondaryDecoder.decode(byteArrayOf(), 251), StringDecoder.decode(byteArrayOf(), 50))
                    put(SecondaryDecoder.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 232))
                }
                // A null Uri means the provider refused the row, so false is returned and nothing
                // is written.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (uri == null) {
                    false
                } else {
                    // The !! makes a null stream throw instead of returning false.
                    context.contentResolver.openOutputStream(uri)!!.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                    true
                }
            }
        }
    }

    /**
     * A null bitmap skips compression, so zero bytes are encoded. DEFAULT flags add line breaks to
     * the output.
     */
    fun encodeToBase64(bitmap: Bitmap?): String {
        val byteArrayStream = ByteArrayOutputStream()
        byteArrayStream.use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            return Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
        }
    }
}
