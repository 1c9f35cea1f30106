/*
 * Reads three config sources from shared singletons: the primary and secondary results from
 * AppConfigManager, and the local config from LocalConfigHolder. For each source that is absent or
 * in an error state, it logs a decoded label and enqueues a separate task through
 * ProxyWorker.launcher. The checks are re-read on every call, so isRetryable and executeAsync each
 * see the current state rather than a snapshot.
 */
package app.versions.delay

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.config.manager.AppConfigManager
import app.log2.Logger
import app.proxy.config.ProxyConfig
import app.remote.config.LocalConfigHolder
import app.text.StringDecoder
import app.textcodec.SecondaryStringDecoder
import app.worker.proxy.task.BaseRetryableTask
import app.worker.proxy.task.ProxyWorker

class ConfigCheckWorker : BaseRetryableTask() {


    /**
     * 判断是否需要调度主配置任务。
     *
     * @return true 表示主配置缺失或为错误状态，需要调度重试任务。
     */
    fun isPrimaryConfigMissing(): Boolean {
        val apiResponse = AppConfigManager.getInstance().getPrimaryResult()
        return apiResponse == null || apiResponse.isError()
    }

    /**
     * 判断是否需要调度兜底配置任务。
     *
     * @return true 表示兜底远程配置缺失或为错误状态，需要调度重试任务。
     */
    fun isSecondaryConfigMissing(): Boolean {
        val apiResponse = AppConfigManager.getInstance().getSecondaryResult()
        return apiResponse == null || apiResponse.isError()
    }

    /**
     * 判断是否需要调度本地最终兜底配置任务。
     *
     * @return true 表示本地兜底配置为空，需要调度本地兜底补齐任务。
     */
    fun isFallbackConfigMissing(): Boolean {
        val localConfig = LocalConfigHolder.getInstance().localConfig.currentValue()
        return localConfig == null
    }

    /**
     * True when at least one source is missing or in error. The evaluation order differs from
     * executeAsync, but that only changes which check short-circuits, not the result.
     */
    override fun isRetryable(): Boolean {
        return isSecondaryConfigMissing() || isFallbackConfigMissing() || isPrimaryConfigMissing()
    }

    /**
     * Ignores retryCount, so every retry waits a flat 30000 ms (30 s) with no growth between
     * attempts.
     */
    override fun backoffDelay(retryCount: Int): Long {
        return 30000L
    }

    /**
     * The three branches are independent. With all sources missing, all three tasks are enqueued,
     * with delays of 0 ms, 1000 ms and 2000 ms in this order.
     */
    override suspend fun executeAsync(): Boolean {
        // 兜底远程配置缺失或出错时触发调度
        if (isSecondaryConfigMissing()) {
            val lSecondaryName = StringDecoder.decode(ByteArray(0), 108)
            val lSecondaryCondition = SecondaryStringDecoder.decode(ByteArray(0), 83)
            Logger.info(ProxyConfig.instance, lSecondaryName, lSecondaryCondition)
            // The enqueue call runs on the IO dispatcher, and this coroutine suspends until it
            // returns.
            withContext(Dispatchers.IO) {
                ProxyWorker.launcher.enqueue(
                    ConfigStore::class.java,
                    TimeUnit.SECONDS.toMillis(0L),
                )
            }
        }

        // 本地兜底配置为空时触发调度
        if (isFallbackConfigMissing()) {
            val lFallbackName = StringDecoder.decode(ByteArray(0), 188)
            val lFallbackCondition = StringDecoder.decode(ByteArray(0), 195)
            Logger.info(ProxyConfig.instance, lFallbackName, lFallbackCondition)
            withContext(Dispatchers.IO) {
                ProxyWorker.launcher.enqueue(
                    AudioFragment::class.java,
                    TimeUnit.SECONDS.toMillis(1L),
                )
            }

        }

        // 主配置缺失或出错时触发调度
        if (isPrimaryConfigMissing()) {
            val lPrimaryName = SecondaryStringDecoder.decode(ByteArray(0), 79)
            val lPrimaryCondition = StringDecoder.decode(ByteArray(0), 50)
            Logger.info(ProxyConfig.instance, lPrimaryName, lPrimaryCondition)
            withContext(Dispatchers.IO) {
                ProxyWorker.launcher.enqueue(
                    ActionCallback::class.java,
                    TimeUnit.SECONDS.toMillis(2L),
                )
            }
        }



        // Returns true even when nothing was enqueued or a source is still missing.
        return true
    }

}
