/*
 * Fetches the account's user info over HTTP and publishes it through a LiveData field and
 * event-bus posts. start builds an AppSettings for the activity and registers one result callback
 * as its listener. It then sends the request with success and error consumers that both hold that
 * same callback. The callback logs the result code and posts one event on any non-200 code. On 200
 * with user info, it stores the info and posts a second event.
 */
package app.fragment.ops

import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentActivity
import app.base.lib.core.network.http.request.RequestBuilder
import app.cache.storage.EventBus
import app.fragment.log.ActionLog
import app.net.api.response.AppSettings
import app.net.api.response.ErrorLogConsumer
import app.net.api.response.JsonResponseCallback
import app.oauth.wechat.model.OAuthUserInfo
import app.security.builder.core.DecodingAppender
import app.security.strings.core.decode.StringDecoder
import common.api.http.core.headers.ApiHeaders
import runtime.text.codec.impl.StringCipher

class RequestHelper {
    @JvmField
    val userInfoData: MutableLiveData<OAuthUserInfo> = MutableLiveData()

    /** The scope the account requests are bound to (AutoDispose in the real client). */
    fun requestScope() = com.network.core.http.client.api.RequestScope


    /**
     * The callback is assigned to appSettings.listener before execute, so it is set before the
     * request goes out.
     */
    fun start(activity: FragmentActivity, showLoading: Boolean) {
        val appSettings = AppSettings(activity, activity)
        val callback: AppSettings.ResultCallback = object : AppSettings.ResultCallback {
            override fun onResult(code: Int, userInfo: OAuthUserInfo?) {
                ActionLog.log(
                    StringDecoder.decode(byteArrayOf(), 205),
                    StringDecoder.decode(byteArrayOf(), 164) + code
                    )
                // Any code other than 200 stops here after one event, so userInfoData keeps its
                // previous value.
                if (code != 200) {
                    EventBus.post(StringDecoder.decode(byteArrayOf(), 80))
                    return
                }
                if (userInfo != null) {
                    // A null token or open id becomes an empty string; an empty token appends an
                    // empty string, and any other token appends a mask.
                    val accessToken : String = userInfo.accessToken ?: ""
                    val openId : String = userInfo.openId ?: ""
                    val tag : String =
                        StringCipher.decode(byteArrayOf(), 77)
                    val builder = StringBuilder()
                    // The token itself is never written to the log.
                    DecodingAppender.appendDecoded(byteArrayOf(), 90, builder, if (accessToken.isEmpty()) "" else "***")
                    ActionLog.log(
                        tag,
                        builder.append(StringCipher.decode(byteArrayOf(), 215)).append(openId).toString()
                    )
                    // Assigning value requires the main thread, so this callback must run there.
                    userInfoData.value = userInfo
                    EventBus.post(StringCipher.decode(byteArrayOf(), 235))
                }
            }
        }
        appSettings.listener = callback
        RequestBuilder.create()
            .url(StringDecoder.decode(byteArrayOf(), 111))
            .params(appSettings.appComponent.token)
            .headers(ApiHeaders.defaults())
            .execute(JsonResponseCallback<String>(appSettings, showLoading, callback), ErrorLogConsumer(appSettings, showLoading, callback))
    }

    companion object {
        /**
         * Created on first access and then shared; the default lazy initialisation is
         * synchronized.
         */
        val instance: RequestHelper by lazy { RequestHelper() }

        init {
            // Decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }
}
