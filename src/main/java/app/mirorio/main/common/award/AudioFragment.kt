package app.mirorio.main.common.award

/** The three award slots of the award page; a slot's position picks which of the page's three values it updates. */
enum class AudioFragment {
    FIRST, SECOND, THIRD
}
