package app.animation.overlay

/** The award flow's mode that [StateHolder] keeps; its events are chosen by the ordinal (0 to 3). */
enum class Mode {
    DEFAULT, FIRST, SECOND, THIRD
}
