package ad.config.model

/** Section "a" of the remote config: which H5 features the server turns on. */
class ConfigSectionA {
    var activitiesEnabled: Boolean? = null
    var rewardsEnabled: Boolean? = null
    var couponEnabled: Boolean? = null
    var notificationsEnabled: Boolean? = null
}
