package app.animation.overlay

/** The platform that [StateHolder] keeps and logs by its label; nothing in the tree sets another one. */
enum class Platform(val label: String) {
    UNKNOWN("unknown")
}
