// Stand-in for the WeChat OpenSDK (not rebuilt): the API handle, with the one call the app makes.
package com.tencent.mm.opensdk.openapi

interface IWXAPI {
    fun registerApp(appId: String): Boolean
}
