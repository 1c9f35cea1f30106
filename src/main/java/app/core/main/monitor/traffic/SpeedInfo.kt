package app.core.main.monitor.traffic

/** One sample of the device's download speed: bytes per second and its text. */
class SpeedInfo(val speed: Long, val description: String)
