/*
 * Parses a JSON string into an OAuthUserInfo through client.baseComponent.fromJson. When
 * closeOnSuccess is true, every outcome ends in AppSettings.requestLogin(client). Otherwise
 * listener gets 200 with the entity, or -105 with null when input is empty or parsing throws.
 */
package app.net.api.response

import app.common.text.codec.strings.StringDecoder
import app.oauth.wechat.model.OAuthUserInfo
import codec.runtime.text.strings.TextDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Json转换回调
 * @property client AppSettings
 * @property closeOnSuccess Boolean
 * @property listener Callback2?
 */
class JsonResponseCallback<T> constructor(
    val client: AppSettings,
    val closeOnSuccess: Boolean,
    val listener: AppSettings.ResultCallback?
) : Consumer<String> {
    override fun accept(json: String) {
        // Empty input skips parsing but ends in the same closeOnSuccess branching as a failed
        // parse.
        if (json.isNotEmpty()) {
            try {
                val jsonToEntity =
                    client.baseComponent.fromJson(json, OAuthUserInfo::class.java)
                // In this mode the parsed entity is dropped and listener is never called, even on
                // success.
                if (closeOnSuccess) {
                    AppSettings.requestLogin(client)
                } else {
                    listener?.onResult(200, jsonToEntity)
                }
            } catch (e: Exception) {
                AppSettings.logHelper.error("${StringDecoder.decode(byteArrayOf(), 153)}${e.message}")
                if (closeOnSuccess) {
                    AppSettings.requestLogin(client)
                } else {
                    // -105 covers both a parse exception and empty input, so callers cannot tell
                    // them apart.
                    listener?.onResult(-105, null)
                }
            }
        } else {
            AppSettings.logHelper.info("${TextDecoder.decode(byteArrayOf(), 150)}${closeOnSuccess}")
            if (closeOnSuccess) {
                AppSettings.requestLogin(client)
            } else {
                listener?.onResult(-105, null)
            }
        }
    }
}
