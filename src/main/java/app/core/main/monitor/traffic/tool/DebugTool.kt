/*
 * One shared instance samples the download speed through TrafficMonitor on each updateMonitor
 * call. It posts the number, with its formatted text, to speedInfo.
 */
package app.core.main.monitor.traffic.tool

import androidx.lifecycle.MutableLiveData
import app.core.main.monitor.traffic.SpeedInfo
import app.network.monitor.TrafficMonitor

/** The device's traffic monitor: each [updateMonitor] samples the download speed into [speedInfo]. */
class DebugTool private constructor() {
    val speedInfo = MutableLiveData<SpeedInfo>()

    fun updateMonitor() {
        val speed = TrafficMonitor.computeSpeed()
        // Setting value directly, rather than posting it, means this must run on the main thread.
        speedInfo.value = SpeedInfo(speed, TrafficMonitor.formatSize(speed))
    }

    companion object {
        private val instance = DebugTool()

        @JvmStatic
        fun getInstance(): DebugTool = instance
    }
}
