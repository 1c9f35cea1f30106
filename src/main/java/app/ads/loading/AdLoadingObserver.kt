/*
 * Watches the adLoaded LiveData. On true, it detaches the activity's resultObserver, waits one
 * second on the lifecycle scope, then posts to the main handler to show the ad. When showing
 * reports back, it resets adLoaded and resumes the continuation with the stored isFirstRun only if
 * AdLoadResultCallback already set isReady.
 */
package app.ads.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.media.model.Callback2 as ResultCallback
import app.scenes.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 广告加载状态观察者
 * 监听广告加载状态，值为 true 时执行后续操作
 */
class AdLoadingObserver<T>(
    private val activity: ScenesActivity,  // 场景Activity引用
    private val continuation: Continuation<Boolean>  // 协程续体，用于返回结果
) : Observer<T> {

    // LiveData数据变化回调
    override fun onChanged(value: T) {
        // The cast assumes T is Boolean at runtime; any other value type throws ClassCastException
        // here.
        if (value as Boolean) {
            activity.resultObserver?.let { observer ->
                activity.viewModel.adLoaded.removeObserver(observer)
            }

            // 启动协程延迟后执行后续操作
            activity.lifecycleScope.launch {
                // 延迟1000毫秒
                delay(1000L)    // 1000ms
                activity.mainHandler.post {
                    activity.viewModel.showAd(
                        activity,
                        object : ResultCallback<Boolean> {
                            override fun accept(value: Boolean) {
                                // Clearing the flag makes AdLoadResultCallback resume directly on
                                // any later result instead of storing it.
                                activity.viewModel.adLoaded.value = false

                                // 已记录结果时，恢复协程并返回该结果
                                if (activity.isReady) {
                                    continuation.resume(activity.isFirstRun)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
