package app.gallery.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.R
import app.lottie.animation.AppDefaults
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import lqd.photo.preview.PreviewActivity
import photo.widget.PhotoImageView
import storage.FileUtils
import stringcodec.StringDecoder
import textcodec.TextDecoder

class SaveBitmapClickListener(
  @JvmField val activity: PreviewActivity
) : View.OnClickListener {

  override fun onClick(v: View?) {
    if (AppDefaults.enabled) {
      // Get the bitmap from the current page
      val bitmap = activity
          .binding
          .recyclerView
          .findViewHolderForAdapterPosition(activity.currentIndex)!!
          .itemView
          .findViewById<PhotoImageView>(R.id.photo)!!
          .run {
            isDrawingCacheEnabled = true
            val newBitmap = Bitmap.createBitmap(drawingCache)
            isDrawingCacheEnabled = false
            newBitmap
          }

      // Save the bitmap as a JPEG file named after the current time
      val dateFormatter = SimpleDateFormat(
          TextDecoder.decode(byteArrayOf(), 133),
          Locale.US)
      val photoFile = File(
          activity.supportedTypes,
          dateFormatter.format(System.currentTimeMillis()) + StringDecoder.decode(byteArrayOf(), 246))
      try {
        FileOutputStream(photoFile).use { outputStream ->
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
      } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return
      } catch (e: IOException) {
        e.printStackTrace()
        return
      }

      // Broadcast the uri of the saved file; a file that could not be written returns above, keeping the item
      val intent = Intent(StringDecoder.decode(byteArrayOf(), 35))
      intent.data = Uri.fromFile(photoFile)
      activity.sendBroadcast(intent)

      // Delete the file of the current item
      val item = activity.items[activity.currentIndex]
      FileUtils.delete(item.selectedIds)
      AppDefaults.enabled = false
      activity.finish()
    } else {
      activity.finish()
    }
  }
}
