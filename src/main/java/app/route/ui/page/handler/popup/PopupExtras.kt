package app.route.ui.page.handler.popup

/** Extras a routed popup page is opened with. The key's text is hidden like the app's other keys. */
object PopupExtras {
    /** The [ad.config.model.RoutePath] the page was routed with. */
    @JvmField
    val KEY_ROUTE_PATH: String = ""
}
