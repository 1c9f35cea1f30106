package app.ad.sdk.core.feature.scenes.delay

/** What the scene page does when its close button is pressed. */
interface ScenesContract {
    fun onCloseClick()
}
