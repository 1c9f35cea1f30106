// Stand-in for the analytics SDK's session state (not rebuilt): a refresh only counts itself.
package app.core.analytics

object AnalyticsState {
    @JvmStatic
    var refreshCount = 0
        private set

    @JvmStatic
    fun refresh() {
        refreshCount++
    }
}
