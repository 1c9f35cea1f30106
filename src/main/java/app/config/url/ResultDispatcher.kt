/*
 * Holds the URLs that Gson fills from the JSON keys wifi_url, 3g_url, 4g_url and 5g_url. A key
 * missing from the JSON leaves its field null. Only wifiUrl can be read from outside the class.
 * The other three are used only by the class's own equality, hashing and text.
 */
package app.config.url

import com.google.gson.annotations.SerializedName

class ResultDispatcher(

    @SerializedName("wifi_url")
    val wifiUrl: String? = null,

    @SerializedName("3g_url")
    private val threeGUrl: String? = null,

    @SerializedName("4g_url")
    private val fourGUrl: String? = null,

    @SerializedName("5g_url")
    private val fiveGUrl: String? = null
) {

    /**
     * Two instances are equal when all four fields match, and a null field matches only a null
     * field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultDispatcher) return false

        if (wifiUrl != other.wifiUrl) return false
        if (threeGUrl != other.threeGUrl) return false
        if (fourGUrl != other.fourGUrl) return false
        return fiveGUrl == other.fiveGUrl
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and each step multiplies by 31 before adding the next field,
        // so field order matters; for example, all four fields null gives 0.
        var result = wifiUrl?.hashCode() ?: 0
        result = 31 * result + (threeGUrl?.hashCode() ?: 0)
        result = 31 * result + (fourGUrl?.hashCode() ?: 0)
        result = 31 * result + (fiveGUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 0)).append(wifiUrl)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 153)).append(threeGUrl)
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 174)).append(fourGUrl)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 5))
            .append(fiveGUrl)
        // The joined text goes to a helper along with its own byte argument and number, and the
        // helper's result is returned.
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(-76), 157, builder)
    }

    companion object

}
