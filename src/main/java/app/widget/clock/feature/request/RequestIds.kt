/*
 * Hands out increasing numeric request ids as strings, stores each one in an Intent extra, and
 * builds ActionCallback loggers. The counter is created on first use, seeded from the clock, and
 * shared by all callers.
 */
package app.widget.clock.feature.request

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.content.Intent

import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

import app.core.framework.arch.logging.callback.ActionCallback
import app.text.codec.base64.decoder.StringDecoder

/**
 * 请求ID生成。
 */
internal object RequestIds {
    /**
     * The seed is current millis modulo 65535, so with a remainder of 100 the first id is 101.
     * AtomicInteger keeps ids distinct across threads.
     */
    private val counter = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }
    private const val limit = 10
    private val seenKeys = HashSet<String>(32)
    private val pendingKeys = LinkedList<String>()

    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(
        ), 245.toInt())
        oOOOoOo0.o0OoOOoO(byteArrayOf(
        ), 141.toInt())
    }

    /**
     * 生成请求ID，并透传给 Intent。
     */
    fun attachRequestId(intent: Intent): String {
        val id = counter.value.incrementAndGet().toString()
        intent.putExtra(StringDecoder.decode(byteArrayOf(
        ), 63.toInt()), id)
        // Returns the same id that was put in the extra, so the caller and the intent's reader see
        // one value.
        return id
    }

    /**
     * 构建带日志的回调处理器。
     */
    fun createHandler(): ActionCallback.MessageLogger {
        // Each call builds a new logger, and nothing is cached.
        return ActionCallback.create(oOOOoOo0.o0OoOOoO(byteArrayOf(
        ), 103.toInt()))
    }
}
