// Stand-in for the ad SDK's listener of ad events (the SDK can't be had): clicks, open results, status changes, native loads.
package app.sdk.ad.core.listener

import app.sdk.ad.core.AdError
import app.sdk.ad.core.AdInfo
import app.sdk.ad.core.AdResultCode

interface AdListener {
    fun onClicked(info: AdInfo)
    fun onOpenResult(info: AdInfo, result: AdResultCode, error: AdError?)
    fun onStatusChanged(info: AdInfo, status: Int)
    fun onNativeLoaded(info: AdInfo)
}
