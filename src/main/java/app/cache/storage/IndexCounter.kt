/*
 * An AtomicInteger that starts at -1 and keeps a SdkMarker; its byte and short conversions
 * truncate the current value.
 */
package app.cache.storage

import app.sdk2.SdkMarker
import java.util.concurrent.atomic.AtomicInteger

/**
 * Truncation keeps the low bits, so a current value of 300 gives 44 from toByte.
 */
internal class IndexCounter(val picker: SdkMarker) : AtomicInteger(-1) {
    /**
     * 获取当前值并转换为字节
     */
    override fun toByte(): Byte = get().toByte()

    /**
     * 获取当前值并转换为短整型
     */
    override fun toShort(): Short = get().toShort()
}
