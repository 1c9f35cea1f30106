/*
 * Handles an account Response. Code 1 starts a user-info request whose answer fills a fresh
 * OAuthUserInfo through UserInfoCallback. Any other result, null included, is logged, shown as a
 * short toast when a message and a context exist, and reported to client.listener as -104.
 */
package app.net.api.response

import android.widget.Toast
import app.account.user.Callback
import app.account.user.Response
import app.account.user.UserManager
import app.common.text.codec.strings.StringDecoder
import app.oauth.wechat.model.OAuthUserInfo

/**
 * 授权结果回调:成功时更新用户信息,失败时提示错误并回调错误码
 */
class ToastErrorCallback(val client: AppSettings) : Callback {

    override fun onResponse(response: Response?) {
        AppSettings.logHelper.info("${StringDecoder.decode(byteArrayOf(), 44)}$response]")
        // A null response counts as failure but shows no toast, since there is no message.
        if (response != null && response.code == 1) {
            updateUserInfo()
        } else {
            AppSettings.logHelper.info("${StringDecoder.decode(byteArrayOf(), 83)}${response?.msg}]")
            if (response != null) {
                // If contextRef yields null, only the toast is skipped and -104 is still reported.
                client.contextRef.get()?.let { c ->
                    val toast = Toast.makeText(c, response.msg, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
            client.listener?.onResult(-104, null)
        }
    }

    /**
     * Returns the empty object at once; its fields are only filled later when UserInfoCallback
     * runs.
     */
    private fun updateUserInfo(): OAuthUserInfo {
        val userInfo = OAuthUserInfo()
        val um = UserManager.getInstance()
        um.updateUserInfo(
            1,
            UserInfoCallback(client, userInfo)
        )
        return userInfo
    }
}
