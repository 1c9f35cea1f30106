/*
 * Downloads the image at the current item's album URL with a synchronous OkHttp call, decodes the
 * response body into a bitmap, and posts it to the fragment view model's bitmap live data.
 */
package app.gallery.picker

import android.graphics.BitmapFactory
import app.image.model.DownloadRequest
import app.image.gallery.KeyProvider
import app.gallery.picker.AudioFragment as WallpaperDetailFragment
import com.net.http.core.client.HttpClientFactory as OkHttpProvider
import app.text.secure.codec.impl.StringCodec
import java.io.InputStream
import okhttp3.Request

// Fetches the current item's image and hands the decoded bitmap to the view model
suspend fun WallpaperDetailFragment.downloadImage() {
    val data = (dataList[position] as DownloadRequest).album
    val request: Request = Request.Builder().url(data).build()
    // execute() blocks the calling thread until the response arrives, and use closes the response
    // after decoding.
    val bitmap = OkHttpProvider.create(false, false).newCall(request).execute().use { response ->
        KeyProvider.createKey().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 180))
        val responseBody = response.body
        val inputStream: InputStream? = responseBody?.byteStream()
        // With no body the stream is null; if decoding fails, the null result is what gets posted.
        val decoded = BitmapFactory.decodeStream(inputStream)
        KeyProvider.createKey().log(StringCodec.decode(byteArrayOf(), 33))
        decoded
    }
    // postValue can be called from a background thread, and observers receive the value on the
    // main thread.
    fragmentViewModel.bitmapLiveData.postValue(bitmap)
}
