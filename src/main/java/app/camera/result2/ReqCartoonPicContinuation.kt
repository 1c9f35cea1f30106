/*
 * Builds a cartoon-picture request for one image path and serializes it through the session's
 * cache holder. It then parses the resulting JSON as an ApiResponse of CartoonPicResult and posts
 * that result's image to picResult. Malformed JSON becomes an HttpException2 that carries the text
 * that failed to parse.
 */
package app.camera.result2

import app.binding.SessionManager
import app.binding.component.ViewModelBinder
import app.lib.camera.net.api.request.CartoonPicRequest
import app.lib.camera.net.api.request.CartoonPicResult
import app.lib.camera.net.http.ApiResponse
import app.net.error.HttpException2
import app.strings.append.core.StringAppender
import app.strings.decode.core.impl.StringDecoder
import com.google.gson.JsonSyntaxException
import lib.text.codec.core.TextDecoder

fun MagicCameraResultViewModel.reqCartoonPic(imagePath: String) {
        val sessionManager = SessionManager.instance
        sessionManager.initialize()
        val req = CartoonPicRequest().apply {
            this.imagePath = imagePath
            action = StringDecoder.decode(byteArrayOf(), 127)
        }
        // The cache is read only after initialize() above, and the !! throws NullPointerException
        // if it is still null.
        val dataBindingHolder = sessionManager.cache!!
        // Declared outside the try so the catch can put it in the error message; it stays empty if
        // serialize itself throws.
        var json = ""
        val jsonObject = try {
            val type = ViewModelBinder(dataBindingHolder).getType()
            json = dataBindingHolder.serialize(req, StringDecoder.decode(byteArrayOf(), 191))
            dataBindingHolder.gson.fromJson<ApiResponse<CartoonPicResult>>(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringAppender.appendPrefixed(byteArrayOf(), 8, builder, json)
            throw HttpException2(builder.append(TextDecoder.decode(byteArrayOf(), 27)).append(e.message).toString())
        }
        val pic: CartoonPicResult = jsonObject.data
        // postValue may be called from any thread, and observers receive the image later on the
        // main thread.
        picResult.postValue(pic.image)
    }
