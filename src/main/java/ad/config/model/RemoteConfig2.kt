/*
 * Holds remote switch values that Gson fills from JSON by their serialized names. The fields n1,
 * o1 and p1 carry FieldAlias rather than SerializedName. Each check method compares one field with
 * a decoded expected string and returns a Boolean, but the methods treat null and empty fields
 * differently. toString reports ten of the fifteen fields, while equals and hashCode cover all
 * fifteen in the same order.
 */
package ad.config.model

import ad.protect.strings.codec.impl.StringDecoder
import com.google.gson.annotations.SerializedName
import guard.strings.codec.impl.StringCipher

/**
 * Remote switches read from JSON. The check functions compare a field with its expected value.
 */
class RemoteConfig2(
    @SerializedName("csy")
    val csy: String? = null,
    @SerializedName("yx")
    val yx: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("wd")
    val wd: String? = null,
    @SerializedName("r_report")
    val rReport: String? = null,
    @SerializedName("lottery")
    val lottery: String? = null,
    @field:FieldAlias("n1")
    val n1: String? = null,
    @SerializedName("ggl")
    val ggl: String? = null,
    @field:FieldAlias("o1")
    val o1: String? = null,
    @field:FieldAlias("p1")
    val p1: String? = null,
    @SerializedName("r_enable")
    val rEnable: String? = null,
    @SerializedName("ccy")
    val ccy: String? = null,
    @SerializedName("tool")
    val tool: String? = null,
    @SerializedName("c_enable")
    val cEnable: String? = null,
    @SerializedName("r_enable2")
    val rEnable2: String? = null
) {

    /**
     * A missing (null) field counts as passing. Any present value, even an empty one, must equal
     * the decoded string.
     */
    fun checkREnable() = if (this.rEnable == null) true else (this.rEnable == StringDecoder.decode(byteArrayOf(), 63))

    /**
     * There is no null default here: the raw field, null included, is compared directly, as in the
     * other plain checks below.
     */
    fun checkPhone() = (this.phone == StringCipher.decrypt(byteArrayOf(), 192))

    /**
     * takeIf turns an empty string into null before the comparison, so an empty value and a
     * missing one are treated alike.
     */
    fun checkCsy() = (this.csy.takeIf { !it.isNullOrEmpty() } == StringCipher.decrypt(byteArrayOf(), 65))

    fun checkLottery() = (this.lottery == StringDecoder.decode(byteArrayOf(), 183))

    fun checkP1() = (this.p1 == StringDecoder.decode(byteArrayOf(), 53))

    /**
     * Null or empty gives true through the elvis, and only non-empty text is compared. For
     * example, yx equal to the empty string gives true, while any non-matching text gives false.
     */
    fun checkYx() = this.yx.takeIf { !it.isNullOrEmpty() }?.let { it == StringCipher.decrypt(byteArrayOf(), 238) } ?: true

    fun checkCcy() = (this.ccy == StringCipher.decrypt(byteArrayOf(), 165))

    /**
     * Follows the same rule as checkREnable: null passes, and any other value must match.
     */
    fun checkREnable2() = if (this.rEnable2 == null) true else (this.rEnable2 == StringDecoder.decode(byteArrayOf(), 55))

    fun checkGgl() = (this.ggl == StringDecoder.decode(byteArrayOf(), 28))

    /**
     * Uses the same empty-to-null step as checkCsy before comparing.
     */
    fun checkRReport() = (this.rReport.takeIf { !it.isNullOrEmpty() } == StringDecoder.decode(byteArrayOf(), 157))

    override fun toString(): String {
        // Joins decoded labels with the raw field values, so a null field shows as the text null.
        // wd, rEnable, rEnable2, rReport and cEnable are not included.
        return StringCipher.decrypt(byteArrayOf(), 141) + tool +
            StringDecoder.decode(byteArrayOf(), 234) + n1 +
            StringCipher.decrypt(byteArrayOf(), 64) + o1 +
            StringDecoder.decode(byteArrayOf(), 97) + phone +
            StringCipher.decrypt(byteArrayOf(), 226) + lottery +
            StringDecoder.decode(byteArrayOf(), 169) + ggl +
            StringCipher.decrypt(byteArrayOf(), 62) + ccy +
            StringCipher.decrypt(byteArrayOf(), 223) + yx +
            StringDecoder.decode(byteArrayOf(), 10) + p1 +
            StringDecoder.decode(byteArrayOf(), 219) + csy
    }

    override fun equals(other: Any?): Boolean {
        // Identity shortcut before any field is compared.
        if (this === other) return true
        if (other !is RemoteConfig2) return false

        // Compares all fifteen fields with ==, which handles nulls. This list must stay in step
        // with hashCode so that equal objects hash alike.
        if (tool != other.tool) return false
        if (n1 != other.n1) return false
        if (o1 != other.o1) return false
        if (phone != other.phone) return false
        if (ggl != other.ggl) return false
        if (ccy != other.ccy) return false
        if (wd != other.wd) return false
        if (lottery != other.lottery) return false
        if (yx != other.yx) return false
        if (p1 != other.p1) return false
        if (csy != other.csy) return false
        if (rEnable != other.rEnable) return false
        if (rEnable2 != other.rEnable2) return false
        if (rReport != other.rReport) return false
        if (cEnable != other.cEnable) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields with a multiplier of 31, and null adds 0. For example, with only
        // tool set the result is tool.hashCode() times 31 fourteen times, wrapping on Int
        // overflow.
        var result = tool?.hashCode() ?: 0
        result = 31 * result + (n1?.hashCode() ?: 0)
        result = 31 * result + (o1?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (ccy?.hashCode() ?: 0)
        result = 31 * result + (wd?.hashCode() ?: 0)
        result = 31 * result + (lottery?.hashCode() ?: 0)
        result = 31 * result + (yx?.hashCode() ?: 0)
        result = 31 * result + (p1?.hashCode() ?: 0)
        result = 31 * result + (csy?.hashCode() ?: 0)
        result = 31 * result + (rEnable?.hashCode() ?: 0)
        result = 31 * result + (rEnable2?.hashCode() ?: 0)
        result = 31 * result + (rReport?.hashCode() ?: 0)
        result = 31 * result + (cEnable?.hashCode() ?: 0)
        return result
    }
}
