/*
 * Gson model for one ad entry. dpId and model can be read from outside but are set only inside the
 * class or by Gson through reflection, while url and taskId stay private. Loading the class runs
 * three decode calls whose results are discarded.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName
import ad.security.strings.codec.core.StringCodec
import runtime.strings.codec.keyed.KeyedStringDecoder

class AdItem {
    @SerializedName("dpId")
    var dpId: String=""
        private set
    @SerializedName("url")
    private var  url: String = ""
    @SerializedName("taskid")
    private var taskId: String = ""
    @SerializedName("model")
    var model: String=KeyedStringDecoder.decode(byteArrayOf(55), 7)
        private set

    companion object {
        // Strings decoded at class load; the results are not kept
        init {
            StringCodec.decode(byteArrayOf(), 214)
            StringCodec.decode(byteArrayOf(), 155)
            KeyedStringDecoder.decode(byteArrayOf(-70), 136)
        }
    }
}
