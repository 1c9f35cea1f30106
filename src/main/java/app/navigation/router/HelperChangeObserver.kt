/*
 * Passes each non-null ApiResult change to SdkPrepareHelper.initSdk, with isRequest left false so
 * the config checks run.
 */
package app.navigation.router

import app.crypto.StringDecoder
import app.livedata.LiveDataObserver
import app.media.model.ApiResult

class HelperChangeObserver<T>(private val helper: SdkPrepareHelper) : LiveDataObserver {
    override fun onChanged(t: Any?) {
        if (t as ApiResult<*>? != null) helper.initSdk(StringDecoder.decode(byteArrayOf(), 133))
    }
}
