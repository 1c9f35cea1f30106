package app.core.sceneslib.data

/** How a scene guide's card is laid out. */
enum class GuideType {
    DEFAULT,
    HIGHLIGHT
}
