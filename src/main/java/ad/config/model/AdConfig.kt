/*
 * Holds ad and news settings that Gson fills from JSON through the SerializedName keys, and
 * exposes them only through getters. Numeric news settings are kept as raw strings and parsed on
 * each read, with a fixed fallback when parsing fails. Two checks compare the SDK type against
 * decoded constants, and setSdkType is the only setter. toString builds a one-line summary from
 * decoded labels and raw field values.
 */
package ad.config.model

import app.ads.model.AppConfig
import com.google.gson.annotations.SerializedName
import strings.cipher.StringCipher
import strings.codec.StringDecoder

class AdConfig {

    companion object {
        /**
         * Runs once, when the companion object is initialized.
         */
        init {
            StringCipher.decode(byteArrayOf(), 80)
            StringCipher.decode(byteArrayOf(), 123)
            StringDecoder.decode(byteArrayOf(), 67)
        }
    }
    @SerializedName("baidu")
    private var baiduConfig: AppConfig.AppIdRecord? = null

    @SerializedName("tt")
    private var toutiaoConfig: AppConfig.AppIdHolder? = null

    // sdk类型
    @SerializedName("sdkType")
    private var sdkType: String = ""

    /**
     * Kept as text; isUseNewsAd turns it into a Boolean when read.
     */
    @SerializedName("useNewsAd")
    private var useNewsAd: String = StringDecoder.decode(byteArrayOf(), 55)

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = StringCipher.decode(byteArrayOf(), 90)

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = StringDecoder.decode(byteArrayOf(), 24)
    @SerializedName("newsFont")
    private var newsFont:String = StringCipher.decode(byteArrayOf(), 7)

    @SerializedName("appid")
    private var appId: String = ""

    @SerializedName("code")
    private var code: String = ""

    @SerializedName("appkey")
    private var appKey: String = ""

    @SerializedName("list_msg")
    private var listMsg: String = ""

    @FieldAlias("s1")
    private var firstKey: String = ""

    @FieldAlias("t1")
    private var firstToken : String = ""

    @SerializedName("video_back")
    private var videoBack: String = ""

    @SerializedName("video_base")
    private var videoBase: String = ""

    @SerializedName("related_msg")
    private var relatedMsg: String = ""

    fun getRelatedMsg(): String {
        return relatedMsg
    }

    /**
     * Parsed on every call, so "2" gives 2 and "" or "abc" give 1.
     */
    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    fun setSdkType(sdkType: String) {
        this.sdkType = sdkType
    }

    fun getCode(): String {
        return code
    }

    fun getFirstToken(): String {
        return firstToken
    }

    /**
     * Only the integer 1 counts as enabled, so "0", "2", "yes" or "" all return false.
     */
    fun isUseNewsAd(): Boolean {
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    fun getVideoBase(): String {
        return videoBase
    }

    /**
     * Compares against a decoded constant, so the result depends on whatever setSdkType or Gson
     * last stored.
     */
    fun isSdkTypeSet(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 125)
    }

    /**
     * For example, "0" gives 0, while an empty string gives 1.
     */
    fun getNewsFirstAd(): Int {
        return newsFirstAd.toIntOrNull() ?: 1
    }

    fun getAppKey(): String {
        return appKey
    }

    fun getListMsg(): String {
        return listMsg
    }
    fun getBaiduConfig(): AppConfig.AppIdRecord? {
        return baiduConfig
    }

    fun getFirstKey(): String {
        return firstKey
    }

    fun getSdkType(): String {
        return sdkType
    }
    /**
     * Falls back to 3 when the string is not an integer, for example "" gives 3 and "5" gives 5.
     */
    fun getNewsAdInterval(): Int {
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun getAppId(): String {
        return appId
    }
    /**
     * Same kind of check as isSdkTypeSet, but compared against a different decoded constant.
     */
    fun isSdkTypeValid(): Boolean {
        return sdkType == StringCipher.decode(byteArrayOf(), 237)
    }

    fun getVideoBack(): String {
        return videoBack
    }

    /**
     * Appends the raw strings rather than the parsed numbers, so unparsable values show as stored.
     */
    override fun toString(): String {
        return buildString {
    append(StringCipher.decode(byteArrayOf(), 228))
    append(sdkType)
    append(StringCipher.decode(byteArrayOf(), 231))
    append(appId)
    append(StringCipher.decode(byteArrayOf(), 193))
    append(useNewsAd)
    append(StringCipher.decode(byteArrayOf(), 140))
    append(newsFirstAd)
    append(StringCipher.decode(byteArrayOf(), 172))
    append(newsAdInterval)
    append(StringDecoder.decode(byteArrayOf(), 118))
    append(newsFont)
    append("]")
}
    }
}
