/*
 * Maps a FilterConfig to a Boolean debug flag. The flag is true only when the app is debuggable,
 * settings are enabled and the stored setting reads as 0. Each call logs the result alongside the
 * config mode.
 */
package app.init6

import core.common.util.text.codec.TextDecoder
import core.config.runtime.env.AppEnv
import core.config.runtime.env.settings.SettingsStore
import core.framework.app.kit.util.log.LogUtil
import androidx.arch.core.util.Function
import core.platform.base.infra.logging.filter.model.FilterConfig
import guard.strings.codec.runtime.StringDecoder

object DebugFlagMapper : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // A null input or a non-FilterConfig input throws here, before any settings are read.
        val config = input as FilterConfig
        val appEnv = AppEnv.current
        var debugFlag = false
        // 读取线上配置，未配置或值为 0 时打开调试标记
        if (AppEnv.debuggable && appEnv.isSettingsEnabled()) {
            val settings = SettingsStore.instance
            val key = StringDecoder.decode(byteArrayOf(), 169)
            val map: Map<String, String>? = settings.getSettings()
            // A missing map, a missing or empty entry, or a value that does not parse as an
            // integer all become 0. For example, "abc" gives 0 and sets the flag, while "1" leaves
            // it false.
            val value = if (map != null) {
                val raw = map[key]
                if (raw != null && raw.isNotEmpty()) {
                    try {
                        Integer.parseInt(raw)
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }
            } else {
                0
            }
            if (value == 0) {
                debugFlag = true
            }
        }
        // Logs the flag, config.mode and the settings-enabled state on every call, including when
        // the flag stays false.
        LogUtil.log(
            TextDecoder.decode(byteArrayOf(), 143) + debugFlag +
                StringDecoder.decode(byteArrayOf(), 1) + config.mode +
                TextDecoder.decode(byteArrayOf(), 223) + AppEnv.current.isSettingsEnabled()
        )
        // The Boolean is returned boxed as Any?.
        return debugFlag
    }
}
