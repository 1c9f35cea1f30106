/*
 * Asks a server for its time over HTTP, with a 3000 ms read and write timeout. Gson parses the
 * JSON body into ApiResponse, and the "t" string in its nested TimeResult is logged and returned
 * in seconds. One shared instance is exposed through a lazy singleton.
 */
package app.binding

import android.util.Log
import app.strings.codec.text.StringDecoder
import com.google.gson.Gson
import guard.strings.codec.bytes.ByteStringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class TimeClient {
    private val builder = OkHttpClient.Builder()
        .readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)
    private val client = builder.build()

    fun fetchTime(): String {
        val url = ByteStringDecoder.decode(byteArrayOf(), 120)
        val request = Request.Builder().url(url).build()
        // execute() blocks the calling thread and throws IOException on network failure or
        // timeout, so on Android it must run off the main thread.
        val response = client.newCall(request).execute()

        val responseBody = response.body?.string()
        val gson = Gson()
        val apiResponse = gson.fromJson(responseBody, ApiResponse::class.java)
        // Both !! checks throw NullPointerException if "data" or "t" is absent. Integer division
        // truncates, so "12345" ms becomes "12".
        val serverTime = apiResponse.data!!.time

        Log.d(StringDecoder.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 150) + serverTime)

        // Server time is in milliseconds; return it in seconds
        return (serverTime!!.toLong() / 1000).toString()
    }

    companion object {
        /**
         * Only one TimeClient is created, so every caller shares one OkHttpClient.
         */
        private val lazyInstance: Lazy<TimeClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }
        val instance: TimeClient by lazyInstance
    }
}
