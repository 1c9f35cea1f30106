/*
 * Supplies the safety SDK with its delegates: device and app parameters from AppInitializer, log
 * forwarding into SafeController, event forwarding to EventReporter, and a behavior check read
 * from two stored analytics flags. Each getter builds a fresh delegate instance on every call, so
 * no state is shared between them.
 */
package app.safe

import app.cache.storage.AppInitializer
import app.cache.storage.CacheCleaner
import app.common.core.stats.EventReporter
import com.dn.dg.delegate.BehaviorDelegate
import com.dn.dg.delegate.EventDelegate
import com.dn.dg.delegate.LogDelegate
import com.dn.dg.delegate.ParamsDelegate
import com.dn.dg.delegate.SafeDelegate
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.common.core.util.prefs.store.AnalyticsHelper
import app.text.codec.core.impl.StringDecoder

class SafeDelegateProvider : SafeDelegate {

    override fun getParamsDelegate(): ParamsDelegate {
        return ParamsProvider()
    }

    override fun getLogDelegate(): LogDelegate {
        return LogForwarder()
    }

    override fun getEventDelegate(): EventDelegate {
        return EventForwarder()
    }

    override fun getBehaviorDelegate(): BehaviorDelegate {
        return BehaviorChecker()
    }

    /**
     * Every getter reads AppInitializer at call time, so the SDK sees its current values rather
     * than a snapshot.
     */
    class ParamsProvider : ParamsDelegate {
        override fun getImei() = AppInitializer.getDeviceId()
        override fun getChannel() = AppInitializer.getChannel()
        override fun getAppId() = AppInitializer.getAppId()
        override fun getAppKey() = AppInitializer.appInfo.getAppKey()
        override fun getLsn() = AppInitializer.getLsn()
        override fun getProjectId() = AppInitializer.getProjectId()
        override fun getOaid() = AppInitializer.getOaid()
    }

    class LogForwarder : LogDelegate {
        override fun debugOn(): Boolean = CacheCleaner.isDebugMode()

        override fun log(
            clazz: String,
            msg: String,  //日志
            index: Int,
        ) {
            // Only the message reaches the log; the class name and index are dropped.
            SafeController.logMessage(msg)
        }
    }

    class EventForwarder : EventDelegate {
        override fun event(
            e: String,
            data: Map<String, String>,
        ) {
            // The event name and data pass through unchanged.
            EventReporter.report(e, data)
        }
    }

    class BehaviorChecker : BehaviorDelegate() {
        override fun behavior1(): Boolean {
            // Returns true when either of the two stored flags is set; each defaults to false when
            // absent.
            return AnalyticsHelper.getFlag(oOOOoOo0.o0OoOOoO(byteArrayOf(), 197), false) || AnalyticsHelper.getFlag(StringDecoder.decode(byteArrayOf(), 229), false)
        }

    }
}
