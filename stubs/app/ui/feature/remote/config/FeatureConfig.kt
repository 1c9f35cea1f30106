// Stand-in for the remote feature switches (the config server's address is hidden, so no config arrives): no switch is on.
package app.ui.feature.remote.config

class FeatureConfig private constructor() {

    /** Whether the remote config turned the landing report's share row on; off while no config has come. */
    var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    companion object {
        private val instance = FeatureConfig()

        @JvmStatic
        fun getInstance(): FeatureConfig = instance
    }
}
