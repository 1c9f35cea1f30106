/*
 * Holds an enabled flag that starts true and an observable adaptActive value that starts false,
 * shared through one lazily created instance.
 */
package app.autosize

import app.security.runtime.text.codec.TextDecoder
import androidx.lifecycle.MutableLiveData

/**
 * Autosize 状态容器
 *
 * 持有开关 enabled 与可观察状态 adaptActive。
 */
class AdaptState {

    var enabled: Boolean = true

    val adaptActive = MutableLiveData(false)

    companion object {
        init {
            // 解码结果未使用
            TextDecoder.decode(byteArrayOf(), 76)
        }

        private val lazyInstance = lazy { AdaptState() }
        val instance: AdaptState get() = lazyInstance.value
    }
}
