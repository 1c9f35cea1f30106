package ad.config.model

/** Section "b" of the remote config: the count-limit recorder's flush interval and experiment, the home cache's life. */
class ConfigSectionB {
    var flushIntervalSeconds: Int? = null
    var experimentTag: String? = null
    var cacheTtlSeconds: Long? = null
}
