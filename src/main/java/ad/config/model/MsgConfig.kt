package ad.config.model

import com.google.gson.annotations.SerializedName as ActionCallback
import ad.security.strings.codec.core.StringCodec
import runtime.strings.codec.keyed.KeyedStringDecoder
import java.io.Serializable

class MsgConfig:Serializable{
    @ActionCallback("loadingMsg")
    private var loadingMsg: String?=null
    @ActionCallback("finshMsg")
    private var finshMsg: String?=null
    @ActionCallback("msgId")
    private var msgId: String = ""
    @ActionCallback("msgType")
    var msgType: String=""
        private set
    @ActionCallback("icon1")
    private var icon1: String=""
    @ActionCallback("text1")
    private var text1: String=""
    @ActionCallback("icon2")
    private var icon2: String=""
    @ActionCallback("text2")
    private var text2: String=""
    @ActionCallback("btnText")
    private var btnText: String=""
    @ActionCallback("per")
    private var perMsg: String=KeyedStringDecoder.decode(byteArrayOf(6), 54)

    companion object {
        // Strings decoded at class load; the results are not kept
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 42).toByte()
            String(bs, Charsets.UTF_8)
            StringCodec.decode(byteArrayOf(), 14)
        }
    }
}
