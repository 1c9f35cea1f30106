// Stand-in for the ByteDance DP SDK's holder of the action callback in use (the SDK is not rebuilt): none is set, its id is empty.
package app.vendor.sdk.setup.config.holder

class ActivityHolder private constructor() {
    val id: String = ""

    companion object {
        val instance = ActivityHolder()
    }
}
