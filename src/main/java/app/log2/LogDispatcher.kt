/*
 * Shared LogSink that forwards each log call to the sink held by its BaseStore base, with one
 * instance reached through getInstance.
 */
package app.log2

import app.base.BaseStore
import app.common.delegate.createLazy
import app.util.StringDecoder

class LogDispatcher private constructor() : BaseStore<LogSink>(), LogSink {
    /**
     * 为false时不再转发日志
     */
    var enabled = true

    companion object {
        private val lazyInstance: Lazy<LogDispatcher> = createLazy {
            LogDispatcher()
        }

        init {
            // 类加载时解码一次，结果不使用
            StringDecoder.decode(byteArrayOf(), 10)
        }

        fun getInstance(): LogDispatcher {
            return lazyInstance.value
        }
    }
    override fun log(priority: Int, tag: String, msg: String, throwable: Throwable?) {
        // When enabled is false, or no sink is stored, the entry is dropped silently.
        if (!enabled) {
            return
        }
         instance?.log(priority = priority, tag = tag, msg = msg, throwable = throwable)
    }
}
