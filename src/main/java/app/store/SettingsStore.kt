/*
 * Lazily creates one shared holder of the default MMKV instance, exposed as instanceLazy.
 */
package app.store

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instanceLazy = lazy {
            SettingsStore()
        }
    }
}
