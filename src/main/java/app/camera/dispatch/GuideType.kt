package app.camera.dispatch

/** The magic-camera effect in use: its guide layout and its title. */
enum class GuideType(val layoutRes: Int, val title: String) {
    NONE(0, ""),
}
