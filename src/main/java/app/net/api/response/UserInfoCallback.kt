/*
 * Copies fields from a Response into the shared OAuthUserInfo, saves the login state and reports
 * 200 to client.listener. After that, when both tokens are present, it stamps times and posts the
 * object as JSON with the app token. A null response is only logged.
 */
package app.net.api.response

import app.account.user.Callback
import app.account.user.Response
import app.common.text.codec.strings.StringDecoder
import app.core.base.lib.net.http.client.HttpClientHolder
import app.base.framework.core.log.impl.LoggerHelper as LogHelper
import app.oauth.wechat.model.OAuthUserInfo
import codec.runtime.text.strings.TextDecoder

/**
 * 用户信息回调
 */
class UserInfoCallback(val client: AppSettings, val userInfo: OAuthUserInfo) : Callback {
    override fun onResponse(response: Response?) {
        if (response != null) {
            val map = HashMap<String, String>()
            // fill writes the response fields into map; keys it does not write leave the matching
            // userInfo fields null.
            response.fill(map)
            //更新用户信息
            AppSettings.logHelper.debug("${TextDecoder.decode(byteArrayOf(), 138)}${map.keys}]")
            userInfo.accessToken = map[TextDecoder.decode(byteArrayOf(), 235)]
            userInfo.openId = map[StringDecoder.decode(byteArrayOf(), 107)]
            userInfo.unionId = map[TextDecoder.decode(byteArrayOf(), 189)]
            userInfo.nickname = map[StringDecoder.decode(byteArrayOf(), 215)]
            userInfo.headImgUrl = map[TextDecoder.decode(byteArrayOf(), 195)]
            //转换性别
            var realSex: Int?
            try {
                // An absent value gives null without calling toInt; a non-numeric value such as
                // "abc" throws and becomes 1.
                realSex = map[StringDecoder.decode(byteArrayOf(), 242)]?.toInt()
            } catch (e: Exception) {
                realSex = 1
            }
            userInfo.sex = realSex
            userInfo.country = map[TextDecoder.decode(byteArrayOf(), 180)]
            userInfo.province = map[StringDecoder.decode(byteArrayOf(), 55)]
            userInfo.city = map[StringDecoder.decode(byteArrayOf(), 38)]
            client.saveLoginState(true)
            // The listener gets userInfo before the timestamps below are set.
            client.listener?.onResult(200, userInfo)
            client.saveLoginState(true)
            //将用户信息上报后台
            if (null != userInfo.accessToken && null != userInfo.refreshToken) {
                //设置默认创建时间
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                try {
                    val json = client.baseComponent.toJson(userInfo)
                    val call = HttpClientHolder
                        .getInstance()
                        .post(StringDecoder.decode(byteArrayOf(), 179), json)
                        .auth(client.appComponent.token)
                    // Each result the call emits is handed to a new RequestLogFunction.
                    call.subscribe { RequestLogFunction(it) }
                } catch (e: Exception) {
                    val logger = LogHelper.getLogger(StringDecoder.decode(byteArrayOf(), 96))
                    logger.error("${StringDecoder.decode(byteArrayOf(), 10)}${e.message}")
                }
            }
        } else {
            AppSettings.logHelper.error(StringDecoder.decode(byteArrayOf(), 213))
        }
    }
}
