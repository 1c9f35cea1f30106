/*
 * A view model holding a photos LiveData that writes a drawable resource to a file as PNG,
 * skipping files that already exist.
 */
package app.camera.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import com.base.lib.core.common.mvvm.viewmodel.BaseViewModel
import com.base.lib.core.util.log.LogHelper
import app.download.progress.ui.TextKey
import com.codec.strings.core.impl.StringDecoder
import java.io.File
import java.io.FileOutputStream

class PhotoSaver : BaseViewModel() {
    val photos = MutableLiveData<List<TextKey>>()

    fun saveResourceAsPng(outputFile: File, resId: Int) {
        if (outputFile.exists()) {
            return
        }
        LogHelper.log(StringDecoder.decode(byteArrayOf(), 136) + outputFile.path)
        val drawable = context.resources.getDrawable(resId)
        // Requires a bitmap-backed drawable; any other drawable type throws ClassCastException
        // here.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val stream = FileOutputStream(outputFile)
        // PNG is lossless, so the quality value does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
    }
}
