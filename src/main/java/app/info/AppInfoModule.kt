/*
 * Holds an AppInfoImpl provider and a nullable SdkApi reference, both exposed as JVM fields. The
 * companion wraps the creation of the module itself in lazyValue.
 */
package app.info

import app.info.impl.AppInfoImpl
import app.kit.lang.util.ext.delegate.lazyValue
import app.sdk2.SdkApi
import protect.strings.codec.core.StringDecoder

class AppInfoModule {
    @JvmField
    var appComponent: SdkApi? = null

    @JvmField
    val implProvider = lazyValue {
        AppInfoImpl()
    }

    companion object {
        @JvmField
        val moduleProvider = lazyValue {
            AppInfoModule()
        }

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 51)
        }
    }

}
