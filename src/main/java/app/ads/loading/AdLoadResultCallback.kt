/*
 * Resumes a suspended Boolean coroutine with an ad-load result. If the scene view model's adLoaded
 * flag is already true, it instead stores the result on the activity through isReady and
 * isFirstRun, so the ad-display callback can resume later.
 */
package app.ads.loading

import app.network.monitor.DebugLog
import app.media.model.Callback2 as ResultCallback
import app.util.common.CommonUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 广告加载结果回调类
 * 实现"ResultCallback"接口，用于处理广告加载结果并继续协程
 * @param viewModel 广告加载宿主
 * @param continuation 协程续体，用于在广告加载完成后返回结果
 */
class AdLoadResultCallback<T>(
    private val viewModel: AdLoadingHost,  // 广告加载宿主
    private val continuation: Continuation<Boolean>  // 协程续体，返回广告加载结果
) : ResultCallback<Boolean> {

    /**
     * 广告加载结果回调方法
     * @param value 广告加载结果
     */
    override fun accept(value: Boolean) {
        // 1. 记录加载结果日志
        DebugLog.logInfo(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 53),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 22) + value
        )

        // 2. 通过宿主组件获取场景Activity
        val activity = viewModel.activity

        // The result passed on comes from CommonUtils.toBoolean applied to value, not from value
        // directly.
        val success1 = CommonUtils.toBoolean(byteArrayOf(), 216, value)

        // 3. 广告仍在加载时先记录结果，否则直接恢复协程
        val adLoaded = (activity.obtainViewModel() as ScenesViewModel).adLoaded.value
        // While adLoaded is true, resuming is left to AdLoadingObserver's show callback, which
        // resumes with isFirstRun once isReady is set; a null or false flag resumes at once.
        if (adLoaded != null && adLoaded) {
            if (adLoaded) {
                activity.isReady = true
                activity.isFirstRun = success1
            }
        } else {
            continuation.resume(success1)
        }
    }
}
