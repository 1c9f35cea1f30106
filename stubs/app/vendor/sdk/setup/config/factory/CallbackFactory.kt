// Stand-in for the ByteDance DP SDK's action-callback factory (the SDK is not rebuilt): no parsed config, no callback.
package app.vendor.sdk.setup.config.factory

import app.vendor.sdk.setup.config.callback.ActionCallback

object CallbackFactory {
    fun create(config: String?): ActionCallback? = null
}
