/*
 * Compresses the image at sourcePath with Luban into an app-specific folder, then rotates,
 * optionally mirrors and shrinks the result and hands it to the view model. Luban reports back
 * through the listener: onStart and onError post null to _resultState, and onSuccess posts an
 * Event wrapping an ImageItem with the file path, the bitmap and its Base64 text.
 */
package app.changebg.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.core.common.di.holder.AppComponentHolder
import app.core.event.Event
import app.camera.dispatch.GuideType
import app.image.gallery.ImageUtils
import app.image.gallery.KeyProvider
import app.image.model.ImageItem
import app.text.append.AppendCodec
import app.text.codec.StringCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import secure.text.cipher.impl.TextCipher
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

internal fun CompressBgCoroutine(viewModel: ChangeBgEditViewModel, context: Context, sourcePath: String, mAngle: Int, mFlag: Int): Unit {
  val lubanBuilder: Luban.Builder = Luban.with(context)
  lubanBuilder.load(sourcePath)
  val isStateOk = StringCodec.decode(byteArrayOf(), 115) == Environment.getExternalStorageState()
  // The external files folder is used when the storage state equals the decoded value or external
  // storage is not removable; otherwise a decoded suffix is added to the internal files path.
  val targetDir: String =
    if (isStateOk || !Environment.isExternalStorageRemovable()) {
      AppComponentHolder.baseAppComponent.appContext().getExternalFilesDir("")?.absolutePath + StringCodec.decode(byteArrayOf(), 29)
    } else {
      AppendCodec.appendDecoded(byteArrayOf(), 246, StringBuilder().append(AppComponentHolder.baseAppComponent.appContext().filesDir.absolutePath))
    }
  val outFile: File = File(targetDir)
  // The folder, and any missing parents, must exist before Luban writes into it.
  if (!outFile.exists()) {
    outFile.mkdirs()
  }
  lubanBuilder.setTargetDir(targetDir)
  // Luban leaves source files below this size, in KB, uncompressed.
  lubanBuilder.ignoreBy(100)
  lubanBuilder.setCompressListener(
    object : OnCompressListener {
      override fun onSuccess(file: File?): Unit {
        run {
          KeyProvider.EMPTY.createKey().log(TextCipher.decode(byteArrayOf(), 177) + (if (file != null) file.getPath() else null) + StringCodec.decode(byteArrayOf(), 86) + (if (file != null) file.length() else null))
          var bitmap: Bitmap? = null
          if (file != null && file.exists()) {
            val matrix = Matrix()
            // The angle is negated so the image is turned back by mAngle; when mFlag is 0 a
            // horizontal mirror is applied after the rotation.
            matrix.postRotate(-mAngle.toFloat())
            if (mFlag == 0) {
              matrix.postScale(-1f, 1f)
            }
            var bitmap2: Bitmap = BitmapFactory.decodeFile(file.getPath())
            var width = bitmap2.width
            var height = bitmap2.height
            // Scale the picture down by 20% steps until both sides are at most 2000 px
            while (height > 2000 || width > 2000) {
              width = (width * 0.8f).toInt()
              height = (height * 0.8f).toInt()
            }
            // createBitmap applies these factors together with the rotation and mirror in one
            // filtered pass.
            matrix.postScale(width.toFloat() / bitmap2.width, height.toFloat() / bitmap2.height)
            bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.width, bitmap2.height, matrix, true)
            bitmap = bitmap2
          }
          // bitmap stays null when the file is null or missing, and that null is passed on
          // unchanged.
          KeyProvider.EMPTY.createKey().log(TextCipher.decode(byteArrayOf(), 160) + (if (bitmap != null) bitmap.width else null) + StringCodec.decode(byteArrayOf(), 140) + if (bitmap != null) bitmap.height else null)
          val base64 = ImageUtils.encodeToBase64(bitmap)
          val imageItem = ImageItem(if (file != null) file.getPath() else null, bitmap, base64, GuideType.CHANGE_BG)
          GlobalScope.launch(Dispatchers.Main) { viewModel._resultState.postValue(Event(imageItem)) }
          return
        }
      }

      override fun onError(e: Throwable?): Unit {
        run {
          GlobalScope.launch(Dispatchers.Main) {
            // Null clears any earlier result, so observers get no image after a failure.
            viewModel._resultState.postValue(null)
            KeyProvider.EMPTY.createKey().log(StringCodec.decode(byteArrayOf(), 105) + (if (e != null) e.message else null))
          }
          return
        }
      }

      override fun onStart(): Unit {
        run {
          GlobalScope.launch(Dispatchers.Main) {
            // Null clears any earlier result while compression runs.
            viewModel._resultState.postValue(null)
            KeyProvider.EMPTY.createKey().log(StringCodec.decode(byteArrayOf(), 206))
          }
          return
        }
      }
    }
  )
  // This starts compression; the listener callbacks follow.
  lubanBuilder.launch()
}
