/*
 * Fetches any URL's raw body as a Deferred via the coroutine adapter.
 */
package app.net.client2

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadService {
    @GET
    fun download(@Url fileUrl: String?): Deferred<ResponseBody>
}
