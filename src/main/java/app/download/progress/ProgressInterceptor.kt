/*
 * OkHttp interceptor that passes the request on unchanged. It replaces the response body with a
 * ProgressResponseBody that reports reads to the listener.
 */
package app.download.progress

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val listener: ProgressListener
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val proceed = chain.proceed(chain.request())
        // The !! throws if the response has no body.
        return proceed.newBuilder()
            .body(ProgressResponseBody(proceed.body!!, this.listener))
            .build()
    }
}
