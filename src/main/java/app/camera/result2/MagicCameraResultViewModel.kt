/*
 * Builds an age request from an id and a content string and passes it to the session's cached
 * client on the IO dispatcher. The JSON that comes back is parsed with Gson, and the response
 * details are posted to picResult. A reply that fails JSON parsing is rethrown as
 * ResponseParseException, carrying the raw text and the parser's message.
 */
package app.camera.result2

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.MutableLiveData
import com.example.app.base.vm.BaseViewModel
import app.binding.SessionManager
import com.example.app.net.base.RequestBase
import com.example.app.net.base.error.ResponseParseException
import com.example.app.net.client.body.AgePicResponse
import com.example.app.net.client.body.RequestBuilder
import com.example.app.net.client.body.RequestParam
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.textcodec.append.core.StringAppender
import com.textcodec.decode.core.StringDecoder
import kotlinx.coroutines.Dispatchers

class MagicCameraResultViewModel : BaseViewModel() {
    val picResult = MutableLiveData<String>()

    fun changeAgePic(id: Long, value: String) {
        launch(Dispatchers.IO) {

            val cache = SessionManager.instance
            // initialize runs before cache is read, and the non-null assertion below throws inside
            // the coroutine if cache is still null.
            cache.initialize()

            val params = RequestBuilder().apply {
                this.content = value
                this.url = oOOOoOo0.o0OoOOoO(byteArrayOf(), 191)
                this.params = arrayOf(RequestParam().apply { age = id })
            }

            val client = cache.cache!!
            // Starts empty so the error report still has a value when serialize itself throws
            // before json is assigned.
            var json = ""
            val works: RequestBase<AgePicResponse>
            try {
                // The TypeToken keeps the generic arguments, so Gson builds
                // RequestBase<AgePicResponse> instead of untyped maps.
                val type = object : TypeToken<RequestBase<AgePicResponse>>() {}.type
                json = client.serialize(params, StringDecoder.decode(byteArrayOf(), 215))
                works = client.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                // Report the raw response together with the parser's message
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 64, builder, json)
                throw ResponseParseException(
                    builder.append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 29)).append(e.message).toString()
                )
            }
            // This line is reached only after parsing succeeded, since the catch block always
            // throws.
            picResult.postValue(works.data.details())
        }
    }
}
