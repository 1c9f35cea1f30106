/*
 * Serializable Gson model for a message dialog's loading and finish texts, icons, labels and
 * button text; msgType is the only field readable from outside. perMsg defaults to a decoded
 * value. Loading the class runs two decodes whose results are discarded.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName
import ad.security.strings.codec.core.StringCodec
import runtime.strings.codec.keyed.KeyedStringDecoder
import java.io.Serializable

class MsgConfig:Serializable{
    @SerializedName("loadingMsg")
    private var loadingMsg: String?=null
    @SerializedName("finshMsg")
    private var finshMsg: String?=null
    @SerializedName("msgId")
    private var msgId: String = ""
    @SerializedName("msgType")
    var msgType: String=""
        private set
    @SerializedName("icon1")
    private var icon1: String=""
    @SerializedName("text1")
    private var text1: String=""
    @SerializedName("icon2")
    private var icon2: String=""
    @SerializedName("text2")
    private var text2: String=""
    @SerializedName("btnText")
    private var btnText: String=""
    @SerializedName("per")
    private var perMsg: String=KeyedStringDecoder.decode(byteArrayOf(6), 54)

    companion object {
        // Strings decoded at class load; the results are not kept
        init {
            val bs = byteArrayOf()
            // Same chained XOR as in AnnotationFieldNamingStrategy, but bounded by the array's own
            // size; for a one-byte array the loop is skipped and only the key step on index 0
            // runs.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 42).toByte()
            String(bs, Charsets.UTF_8)
            StringCodec.decode(byteArrayOf(), 14)
        }
    }
}
