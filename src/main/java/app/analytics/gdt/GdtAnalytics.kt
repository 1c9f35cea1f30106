/*
 * Implements EventLogger by adding caller extras to the map from DeviceInfo.getDeviceInfo(false)
 * and passing it to EventReporter, along with the lazily resolved app component context; logError
 * sends the error message as the event name with device data only.
 */
package app.analytics.gdt

import app.base.core.common.di.holder.AppComponentHolder
import app.router.EventLogger
import app.device.info.DeviceInfo
import app.report.event.EventReporter
import app.util.text.codec.strings.StringDecoder

/**
 * Forwards events, together with the data from [DeviceInfo], to [EventReporter].
 */
class GdtAnalytics : EventLogger {

    @JvmField
    val contextLazy = lazy { AppComponentHolder.baseAppComponent.appContext() }
    private val context get() = contextLazy.value

    override fun logEvent(eventName: String, extras: Map<String, String>) {
        val data = DeviceInfo.getDeviceInfo(false)
        // An extras key already in the device data replaces its value, and empty extras skip the
        // copy.
        if (extras.isNotEmpty()) data.putAll(extras)
        EventReporter.getInstance()
            .event(context, eventName, data)
    }

    override fun logError(errorMessage: String) {
        val data = DeviceInfo.getDeviceInfo(false)
        EventReporter.getInstance()
            .event(context, errorMessage, data)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }
}
