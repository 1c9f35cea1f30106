package app.oauth.wechat.model

import com.google.gson.annotations.SerializedName as oO0oOo0O

/**
 * Error code and message fields of an API response.
 */

open class ErrorResponse(
        @oO0oOo0O("errcode") private val errCode: Int? = 0,
        @oO0oOo0O("errmsg") private val errMsg: String? = ""
)
