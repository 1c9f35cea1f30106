/*
 * Logs each ad state change together with logTag, then acts on the state's ordinal. Ordinals 3 and
 * 4 record screen and page events for the scene record id. Ordinal 6 sends an event carrying that
 * id and reports success, and ordinal 7 only reports success. Null states and other ordinals are
 * just logged.
 */
package app.ads.loading

import app.network.monitor.DebugLog
import app.storage4.EventTracker
import app.cache.storage.EventBus
import app.request.state.FetchState as AdState
import app.media.model.Callback2 as ResultCallback
import app.util.common.CommonUtils
import app.util.text.StringDecoder

/**
 * 广告加载状态消费者
 * 处理广告加载状态变化，根据不同状态执行相应的埋点操作
 */
class AdStateConsumer<T>(
    private val viewModel: ScenesViewModel,  // 场景视图模型实例
    private val logTag: String,  // 写入日志的标识
    private val callback: ResultCallback<Boolean>  // 加载结果回调
) : ResultCallback<AdState?> {

    // 处理广告加载状态变化
    override fun accept(value: AdState?) {
        val tag = StringDecoder.decode(byteArrayOf(), 217)
        val bytes = byteArrayOf()
        // 每个字节与前一个字节异或，首字节与65异或
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (65 xor bytes[0].toInt()).toByte()
        // 记录加载状态变化日志
        DebugLog.logDebug(
            tag,
            String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 90) + logTag +
                StringDecoder.decode(byteArrayOf(), 107) + value
        )
        // 根据不同状态执行不同的逻辑
        if (value != null) {
            // Branching on ordinal ties behaviour to FetchState's declaration order, so reordering
            // its constants changes which branch runs.
            when (value.ordinal) {
                3 -> {
                    EventTracker.logScreen(viewModel.scene.getRecord().id.toString())
                }

                4 -> {
                    EventTracker.logPage(viewModel.scene.getRecord().id.toString())
                }

                6 -> {
                    val sceneId = viewModel.scene.getRecord().id.toString()
                    val params = CommonUtils.newParams(byteArrayOf(), 13, sceneId)
                    // The scene id goes both into newParams and into this extra params entry.
                    params.put(StringDecoder.decode(byteArrayOf(), 83), sceneId)
                    val eventBus = EventBus
                    CommonUtils.sendEvent(byteArrayOf(), 82, eventBus, params)
                    // Only ordinals 6 and 7 reach the callback, and always with true; other states
                    // never call it.
                    callback.accept(true)
                }

                7 -> {
                    callback.accept(true)
                }
            }
        }
    }
}
