/*
 * On init, registers a battery listener with BatteryMonitor and republishes each level change as a
 * new BatteryState on the listeners channel. Each posted state copies charging from
 * BatteryMonitor.currentState and takes its level from the callback argument.
 */
package app.connectivity

import app.battery.BatteryMonitor
import support.events.EventChannel

object ListenerRegistrar : Initializer() {
    val listeners = EventChannel<BatteryMonitor.BatteryState>()
    val listener = Listener()

    override fun init() {
        BatteryMonitor.callbacks.register(listener)
    }

    class Listener : BatteryMonitor.BatteryListener {
        override fun onLevelChanged(level: Int) {
            val current = BatteryMonitor.currentState
            // Copy of the current state carrying the new level.
            val state = BatteryMonitor.BatteryState().apply {
                charging = current.charging
                this.level = current.level
                this.level = level
            }
            listeners.post(state)
        }
    }
}
