/*
 * Sends an image path in a segmentation request and publishes the returned image to
 * portraitLiveData. The repository from SessionManager is initialized, a RequestBuilder carries
 * the path, the connection executes it, and its getSelectedIds member parses the text into
 * ResponseModel<SegmentResult>. Everything runs on the calling thread.
 */
package app.changebg.viewmodel

import app.api.segment.RequestBuilder
import app.api.segment.SegmentResult
import app.binding.SessionManager
import app.net.ResponseModel
import app.net.error.HttpException2
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import libcommon.decode.StringDecoder
import libcommon.decode.StringTableDecoder

fun ChangeBgEditViewModel.segmentPortraitPic(picPath: String) {
    val remoteRepository = SessionManager.initialize()
    val url = picPath
    remoteRepository.initialize()
    val requestBuilder = RequestBuilder()
    requestBuilder.setImage(url)
    val connection = remoteRepository.connection
    // Declared outside the try so the catch block can put the raw response text into the error
    // message.
    var string = ""
    val responseModel: ResponseModel<SegmentResult> = try {
        val doResponse = object : TypeToken<ResponseModel<SegmentResult>>() {}.type
        string = connection.execute(requestBuilder, StringDecoder.decode(ByteArray(0), 96))
        connection.getSelectedIds.fromJson(string, doResponse)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        StringTableDecoder.appendDecoded(ByteArray(0), 70, builder, string)
        throw HttpException2(builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(ByteArray(0), 193)).append(e.message).toString())
    }
    portraitLiveData.oO0oo(responseModel.data.image)
}
