/*
 * Takes a photo on click. It names a file under the fragment's photoFile directory after the
 * current time and marks the image as horizontally reversed when the aspect ratio is 4:3. The
 * capture result goes to a save callback on the main executor, and nothing happens when
 * imageAnalysis is null.
 */
package app.gallery.ui

import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import stringcodec.StringDecoder
import textcodec.TextDecoder

class CapturePhotoClickListener(

  /**
   * Pointer to the [MagnifierFragment].
   */
  @JvmField val fragment: MagnifierFragment

) : View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.imageAnalysis?.let { use ->
      // Setup the output file and the options
      val photoFile = fragment.photoFile?.let { use ->
        val dateFormatter = SimpleDateFormat(
            TextDecoder.decode(byteArrayOf(), 138),
            Locale.US)
        File(use, dateFormatter.format(System.currentTimeMillis()) + StringDecoder.decode(byteArrayOf(), 39))
      }
      val options = ImageCapture.Metadata()
          .apply {
            isReversedHorizontal = fragment.defaultAspectRatio == AspectRatio.RATIO_4_3
          }
      // A null directory leaves no file, so no options are built and takePicture is skipped, which
      // also keeps the later photoFile!! from throwing.
      val outputFile = if (photoFile != null) {
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(options)
            .build()
        outputFileOptions
      } else {
        null
      }

      // Take the picture and save it to the output file
      if (outputFile != null) use.takePicture(
          outputFile, ContextCompat.getMainExecutor(fragment.requireContext()),
          MediaSaveCallback(fragment, photoFile!!))
    }
  }
}
