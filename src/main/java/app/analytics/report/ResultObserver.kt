/*
 * Handles each new value as an ApiResponse holding a RemoteConfig and turns its msgConfig into an
 * AppConfig. It also sets the shared text scale level from the config's code. Device and project
 * fields are then copied from RemoteConfigHolder, and the AppConfig is posted to
 * ResponseCache.pending before DefaultStore is asked for readiness. When data or msgConfig is
 * missing, an error is logged and a fallback AppConfig is used, so the posting and the readiness
 * query still happen on every change.
 */
package app.analytics.report

import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.TextScaleSetting
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.Observer
import app.crash.LogHelper
import app.media.model.ApiResult
import app.store3.ResponseCache
import app.ads.model.AppConfig
import app.store3.DefaultStore
import app.protect.strings.codec.impl.StringDecoder
import app.remote.config.source.RemoteConfigHolder
import app.remote.config.RemoteConfig
import app.network.sync.ApiResponse

class ResultObserver<T>(val holder: SessionHolder) : Observer<T> {

    override fun onChanged(value: T) {

        var hashcode: AppConfig? = null
        // A null value yields null data; a value that is not an ApiResponse, or whose data is not
        // a RemoteConfig, throws ClassCastException here.
        val data = (value as ApiResponse<*>?)?.data as RemoteConfig?

        if (data == null) {
            LogHelper.logError(
                StringDecoder.decode(byteArrayOf(), 12),
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 242)
            )
        } else {
            val msgConfig = data.msgConfig
            if (msgConfig == null) {
                LogHelper.logError(
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 199),
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 245)
                )
            } else {
                hashcode = AppConfig(msgConfig.getAppId())
                hashcode.label = msgConfig.getNewsFont().toString()
                hashcode.appIdRecord = msgConfig.getBaiduConfig()
                hashcode.summary = msgConfig.getListMsg()
                hashcode.locale = msgConfig.getFirstToken()
                // 0 and 2 are kept, every other code falls back to 1
                val level = when (msgConfig.getCode().toIntOrNull()) {
                    0 -> 0
                    2 -> 2
                    else -> 1
                }
                val player = TextScaleSetting.getInstance()
                // The chosen level is mapped through scaleOf, and the resulting scale is stored in
                // the shared TextScaleSetting instance.
                player.scale.setValue(player.scaleOf(level))
            }
        }

        // Reached whenever either null check above failed, so hashcode is never null past this
        // line.
        hashcode = hashcode ?: AppConfig(oOOOoOo0.o0OoOOoO(byteArrayOf(), 235))

        LogHelper.logError(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 243),
            StringDecoder.decode(byteArrayOf(), 97) + hashcode.appId
        )

        // These fields are overwritten on both the parsed and the fallback path.
        RemoteConfigHolder.let {
            hashcode.run {
                region = it.channel
                oaid = it.oaid
                version = it.appKey
                projectId = it.projectId
                deviceId = it.deviceId
            }
        }

        ResponseCache.getInstance().run {
            // postValue lets this run off the main thread; the result is wrapped with code 0.
            pending.postValue(ApiResult<AppConfig>(0, oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), hashcode))
        }

        // Runs after the post, so readiness is queried only once pending has a value queued.
        DefaultStore.getInstance().queryReady(StoreReadyCallback)

    }
}
