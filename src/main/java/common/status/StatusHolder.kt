package common.status

import app.battery.BatteryMonitor

/** The phone's current status, as the battery popup's page reads it. */
object StatusHolder {
    object Current {
        /** The battery level, in percent. */
        val currentState: Int
            get() = BatteryMonitor.currentState.level
    }
}
