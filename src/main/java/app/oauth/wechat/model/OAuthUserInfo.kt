/*
 * Holds an OAuth token and user profile response that Gson fills from JSON, with each key mapped
 * by SerializedName, and inherits the error code and message fields. Equality and hashing use the
 * fourteen constructor properties declared here, in the same order, so equal objects hash alike;
 * the inherited error fields take no part. toString puts a decoded label before each of those
 * properties and returns what a table decoder makes of the filled builder.
 */
package app.oauth.wechat.model

import app.text.codec.runtime.impl.StringDecoder
import app.text.table.runtime.StringTableDecoder
import guard.strings.cipher.runtime.CipherStringDecoder
import com.google.gson.annotations.SerializedName

/**
 * OAuth tokens and user profile fields, on top of the error fields of the response.
 */
class OAuthUserInfo(
        @SerializedName("access_token") var accessToken: String? = "",
        @SerializedName("expires_in") private val expiresIn: Int? = 0,
        @SerializedName("refresh_token") val refreshToken: String? = "",
        @SerializedName("openid") var openId: String? = "",
        @SerializedName("scope") private val scope: String? = "",
        @SerializedName("unionid") var unionId: String? = "",
        @SerializedName("nickname") var nickname: String? = "",
        @SerializedName("sex") var sex: Int? = 1,
        @SerializedName("headimgurl") var headImgUrl: String? = "",
        @SerializedName("province") var province: String? = "",
        @SerializedName("city") var city: String? = "",
        @SerializedName("country") var country: String? = "",
        @SerializedName("createdTime") var createdTime: Long = 0,
        @SerializedName("updateTime") var updateTime: Long = 0

) : ErrorResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including a plain ErrorResponse, is unequal; a subclass can't be passed,
        // because the class is final.
        if (other !is OAuthUserInfo) return false

        // The checks stop at the first field that differs; nullable fields compare with ==, so two
        // nulls count as equal.
        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false
        if (openId != other.openId) return false
        if (scope != other.scope) return false
        if (unionId != other.unionId) return false
        if (nickname != other.nickname) return false
        if (sex != other.sex) return false
        if (headImgUrl != other.headImgUrl) return false
        if (province != other.province) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (createdTime != other.createdTime) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    /**
     * Each field folds in with the usual multiply-by-31 step, and a null counts as 0. For example,
     * if every nullable field is null except sex = 1 and both times are 0, the result becomes 1 at
     * sex. It is then multiplied by 31 six more times, giving 887503681.
     */
    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (unionId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (headImgUrl?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        // createdTime and updateTime are non-null Long values, so they hash directly with no null
        // fallback.
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String {
        // Each decoded label is appended just before its field value, in declaration order; a null
        // field is appended by StringBuilder as the text null.
        val builder = StringBuilder()
                .append(CipherStringDecoder.decode(byteArrayOf(), 25)).append(accessToken)
                .append(CipherStringDecoder.decode(byteArrayOf(), 227)).append(expiresIn)
                .append(CipherStringDecoder.decode(byteArrayOf(), 47)).append(refreshToken)
                .append(StringDecoder.decode(byteArrayOf(), 65)).append(openId)
                .append(CipherStringDecoder.decode(byteArrayOf(), 78)).append(scope)
                .append(CipherStringDecoder.decode(byteArrayOf(), 224)).append(unionId)
                .append(CipherStringDecoder.decode(byteArrayOf(), 64)).append(nickname)
                .append(CipherStringDecoder.decode(byteArrayOf(), 245)).append(sex)
                .append(CipherStringDecoder.decode(byteArrayOf(), 89)).append(headImgUrl)
                .append(CipherStringDecoder.decode(byteArrayOf(), 185)).append(province)
                .append(CipherStringDecoder.decode(byteArrayOf(), 80)).append(city)
                .append(StringDecoder.decode(byteArrayOf(), 116)).append(country)
                .append(CipherStringDecoder.decode(byteArrayOf(), 31)).append(createdTime)
                .append(StringDecoder.decode(byteArrayOf(), 30)).append(updateTime)
        // The filled builder is passed to StringTableDecoder.decode, and its result is returned as
        // the text form.
        return StringTableDecoder.decode(byteArrayOf(), 109, builder)
    }
}
