/*
 * Reads string parameters from ConfigRepository's params map and turns one decoded key into a
 * float.
 */
package app.remote.config

import app.core.kit.ext.text.util.ArrayUtils
import com.strings.runtime.core.impl.StringDecoder

object ConfigValues {
    fun getFloat(defaultValue: Float = 1.0f): Float {
        // A missing key gives an empty string, and any text that parses to null falls back to
        // defaultValue.
        return ArrayUtils.parseFloatOrNull(getString(StringDecoder.decode(byteArrayOf(), 40))) ?: defaultValue
    }

    fun getString(key: String): String {
        return ConfigRepository.getParams()?.get(key) ?: ""
    }
}
