/*
 * Builds a gender-swap request that holds the gender and one ActivityHolder parameter carrying id,
 * then serializes it through the session's cache holder. It parses the JSON as an ApiResponse of
 * NameValue and posts that value to the same picResult that the cartoon request uses. A
 * JsonSyntaxException becomes an HttpException2 that includes the received text.
 */
package app.camera.result2

import app.binding.SessionManager
import app.binding.component.ActivityBinder
import app.lib.camera.net.api.request.ActivityHolder
import app.lib.camera.net.api.request.NameValue
import app.lib.camera.net.api.request.SwapGenderRequest
import app.lib.camera.net.http.ApiResponse
import app.net.error.HttpException2
import app.strings.append.core.StringAppender
import app.strings.decode.core.impl.StringDecoder
import com.google.gson.JsonSyntaxException
import lib.text.codec.core.TextDecoder

fun MagicCameraResultViewModel.reqSwapGender(
        id: Long,
        gender: String
) {
        val sessionManager = SessionManager.instance
        sessionManager.initialize()
        val req = SwapGenderRequest().apply {
            this.gender = gender
            action = StringDecoder.decode(byteArrayOf(), 202)
            val hp = ActivityHolder()
            hp.value = id
            // params always holds exactly one element, the holder for id.
            params = arrayOf(hp)
        }
        val dataBindingHolder = sessionManager.cache!!
        // Kept outside the try so the catch can report it; it is still empty when serialize throws
        // before assigning it.
        var json = ""
        val jsonObject = try {
            val type = ActivityBinder(dataBindingHolder).getType()
            json = dataBindingHolder.serialize(req, TextDecoder.decode(byteArrayOf(), 240))
            dataBindingHolder.gson.fromJson<ApiResponse<NameValue>>(json, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringAppender.appendLabelled(byteArrayOf(), 165, builder, json)
            throw HttpException2(builder.append(StringDecoder.decode(byteArrayOf(), 98)).append(e.message).toString())
        }
        val pic: NameValue = jsonObject.data
        // Posted with postValue, so observers see the value asynchronously on the main thread.
        picResult.postValue(pic.value)
    }
