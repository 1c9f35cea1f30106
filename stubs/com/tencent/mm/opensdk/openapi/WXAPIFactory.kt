// Stand-in for the WeChat OpenSDK (not rebuilt): WeChat is not on this device, so registering an app id is only
// recorded (registeredAppIds) and answers false, as the SDK does without WeChat.
package com.tencent.mm.opensdk.openapi

import android.content.Context

object WXAPIFactory {
    @JvmField
    val registeredAppIds = mutableListOf<String>()

    @JvmStatic
    fun createWXAPI(context: Context, appId: String): IWXAPI = object : IWXAPI {
        override fun registerApp(appId: String): Boolean {
            registeredAppIds += appId
            return false
        }
    }
}
