package app.main.ads.dialog.view

/** What happened to a request's strategy state: it was switched on, switched off, or it ran out. */
enum class ActivityClickListener {
    ACTIVATED,
    DEACTIVATED,
    FINISHED
}
