// Stand-in for the ad SDK's logger (the SDK can't be had): the one instance the SDK sets up before its manager is asked.
package app.vendor.sdk.manager

class AdLogger private constructor() {
    companion object {
        private val shared by lazy { AdLogger() }

        @JvmStatic
        fun getInstance(): AdLogger = shared
    }
}
