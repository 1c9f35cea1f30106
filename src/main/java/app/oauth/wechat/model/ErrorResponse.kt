package app.oauth.wechat.model

import com.google.gson.annotations.SerializedName

/**
 * Error code and message fields of an API response.
 */

open class ErrorResponse(
        @SerializedName("errcode") private val errCode: Int? = 0,
        @SerializedName("errmsg") private val errMsg: String? = ""
)
