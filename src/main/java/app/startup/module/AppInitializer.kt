/*
 * On application creation, hands two decoded strings to the shared SessionManager cache; the other
 * ActionCallback lifecycle hooks are left empty.
 */
package app.startup.module

import android.app.Application
import android.content.Context
import core.common.base.session.store.SessionManager
import core.framework.lib.platform.component.base.lifecycle.ActionCallback
import core.util.strings.codec.impl.StringDecoder

class AppInitializer : ActionCallback {
    override fun getPriority(): Int = 0
    override fun isAsyncInit(): Boolean = false
    /**
     * StringDecoder.decode builds both values passed to cache from an empty byte array, and the
     * two calls differ only in the integer argument.
     */
    override fun onCreate(application: Application) {
        SessionManager.instance.cache(
            StringDecoder.decode(byteArrayOf(), 100),
            StringDecoder.decode(byteArrayOf(), 104)
        )
    }

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun attachBaseContext(application: Application, context: Context) {}

    override fun onLowMemory(application: Application) {}

    override fun onTerminate(application: Application) {}
}
