/*
 * Compresses one image with Luban into an app storage folder, then rotates and optionally mirrors
 * the result, encodes it to Base64 and posts it as an ImageItem event on
 * MagicItemManager.listeners. compress() picks the target folder, makes sure it exists, sets the
 * threshold and listener, and only then starts compression. Each listener callback switches to the
 * main dispatcher before writing the shared listeners value; the start and error callbacks reset
 * that value to null.
 */
package app.camera.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.core.event.Event
import app.image.gallery.ImageUtils
import app.image.gallery.KeyProvider
import app.image.model.ImageItem
import app.text.builder.AppendDecoder
import app.text.plain.TextDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.text.codec.StringDecoder
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * rotation is in degrees, as Matrix.postRotate takes it; facing 0 is the only value that triggers
 * the horizontal mirror.
 */
class CameraFaceCompressTask(
    private val context: Context,
    private val path: String?,
    private val rotation: Int,
    private val facing: Int
) {

    fun compress() {
        val compressor = Luban.with(context)
        compressor.load(path)
        var cachePath: String? = null
        // Use internal storage only when external storage is removable and not available
        if (StringDecoder.decode(
                byteArrayOf(),
                240
            ) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
        ) {
            // This local context shadows the constructor's one, so the folder always comes from
            // the application context.
            val context = AppComponentHolder.baseAppComponent.appContext()
            val externalFilesDir = context.getExternalFilesDir("")
            cachePath = externalFilesDir?.absolutePath + StringDecoder.decode(byteArrayOf(), 225)
        } else {
            // Otherwise the folder path is the internal filesDir path with a decoded suffix
            // appended.
            cachePath = AppendDecoder.decodeTo(
                byteArrayOf(),
                74,
                StringBuilder().append(AppComponentHolder.baseAppComponent.appContext().filesDir.absolutePath)
            )
        }

        // The folder is created before setTargetDir so Luban can write into it; the result of
        // mkdirs is not checked.
        val dir: File = File(cachePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        compressor.setTargetDir(cachePath)
        // Luban leaves files below this size in kilobytes uncompressed.
        compressor.ignoreBy(100)
        compressor.setCompressListener(object : OnCompressListener {
            override fun onSuccess(file: File?) {
                KeyProvider.createKey().log("${StringDecoder.decode(byteArrayOf(), 164)}${file?.path}${
                    TextDecoder.decode(byteArrayOf(), 91)
                }${file?.length()}")
                // A missing or null file gives a null bitmap, which still goes into encodeToBase64
                // and the ImageItem.
                val bitmap: Bitmap? = if (file?.exists() == true) {
                    val matrix = Matrix()
                    // -rotation 逆时针修正角度
                    matrix.postRotate(-rotation.toFloat())
                    if (facing == 0) {
                        matrix.postScale(-1f, 1f)
                    }
                    // If decodeFile returns null, bitmap is null; filter true smooths the rotated
                    // pixels.
                    BitmapFactory.decodeFile(file.path)?.let { source ->
                        Bitmap.createBitmap(
                            source, 0, 0, source.width, source.height, matrix, true
                        )
                    }
                } else {
                    null
                }
                val base64 = ImageUtils.encodeToBase64(bitmap)
                val item = ImageItem(file?.path, bitmap, base64, MagicItemManager.type)
                // The item is posted on the main dispatcher, so listeners is always written from
                // the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    MagicItemManager.listeners.setValue(Event(item))
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    // Resetting to null at start keeps observers from seeing a previous item while
                    // compression runs.
                    MagicItemManager.listeners.setValue(null)
                    KeyProvider.createKey().log(TextDecoder.decode(byteArrayOf(), 182))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    MagicItemManager.listeners.setValue(null)
                    KeyProvider.createKey().log(
                        "${TextDecoder.decode(
                            byteArrayOf(),
                            183
                        )}${e?.message}"
                    )
                }
            }
        })
        // This call must stay last, after the folder, threshold and listener are set.
        compressor.launch()

    }

}
