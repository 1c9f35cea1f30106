/*
 * Rewrites each HTTP response body on its way back through OkHttp. The body is read as text,
 * passed through decodeBody, and set as the new body with the original media type. decodeBody
 * parses a JSON object and, when a marked field holds a non-empty string, decrypts it with
 * PayloadCodec and stores the decrypted JSON back into the object. If decoding throws, the
 * original text is kept, and at most once per five seconds an event naming the exception class
 * goes to ResultDispatcher.
 */
package app.sdk.net.intercept

import app.sdk.core.remote.ResultDispatcher
import app.remote.config.PayloadCodec
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

class ResponseDecryptInterceptor : Interceptor {

    /**
     * Milliseconds of the last failure report. Starting at 0 lets the first failure report, and
     * after a report at 9000 a failure at 12000 is skipped while one at 14000 reports.
     */
    @JvmField
    var lastReportTime : Long = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        val mediaType = body?.contentType()
        // string() consumes the one-shot body, which is why a new body is built below. A null body
        // becomes empty text, which JSONObject rejects, so it stays empty.
        val responseText = body?.string().orEmpty()
        val newResponseText = try {
            decodeBody(responseText)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                val exceptionName = e.javaClass.simpleName
                // Event name is decoded in place
                val eventBytes = byteArrayOf()
                var index = 7
                while (index >= 1) {
                    val previous = index - 1
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
                    index = previous
                }
                eventBytes[0] = (248.toByte().toInt() xor eventBytes[0].toInt()).toByte()
                val eventName = String(eventBytes, o00oo00O.o0ooo00o.oOOOoOo0.oOOOoOo0)
                ResultDispatcher.dispatch(
                    eventName,
                    o00oo00O.o0OoooO0.oO0O0Oo_2.oOo00oO(
                        Pair(
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 245),
                            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 43)
                        ),
                        Pair(
                            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209),
                            exceptionName
                        )
                    )
                )
            }
            responseText
        }

        return response.newBuilder()
            .body(newResponseText.toResponseBody(mediaType))
            .build()
    }

    @Throws(Exception::class)
    fun decodeBody(originalBody: String): String {
        // Throws for text that is not a JSON object, including a top-level array, and intercept
        // then keeps the original body.
        val jsonObject = JSONObject(originalBody)

        if (jsonObject.has(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 176))) {
            val encryptedData = jsonObject.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 95))
            if (encryptedData.isNotEmpty()) {
                val decryptedData = PayloadCodec.decrypt(encryptedData)
                // The decrypted text is stored either as an array or as an object
                if (o00oo00O.o0ooo00o.oOOO0oo.o0O0Ooo(
                        decryptedData,
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 156),
                        false,
                        2
                    )
                ) {
                    // put replaces the field's value, and malformed decrypted text throws here, so
                    // the body is left as received.
                    jsonObject.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 45), JSONArray(decryptedData))
                } else {
                    jsonObject.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 103), JSONObject(decryptedData))
                }

                return jsonObject.toString()
            }
        }
        // Reached when the marked field is absent or empty, so the text passes through unchanged.
        return originalBody
    }
}
