package app.camera.dispatch

/**
 * The magic-camera effect in use: its guide layout and its title. The first four are the effects that have a
 * new-user guide (their ordinals 0-3 are the action codes that the guide popup posts); [key] is what a caller
 * passes to name one.
 */
enum class GuideType(val layoutRes: Int, val title: String) {
    BL(0, ""),
    TN(0, ""),
    MHL(0, ""),
    XBZH(0, ""),
    NONE(0, ""),
    CHANGE_BG(0, "");

    val key: String get() = name

    val label: String get() = title

    /** The effects by action code (0-3), as the result page names them. */
    companion object {
        @JvmField val ZERO = BL
        @JvmField val ONE = TN
        @JvmField val TWO = MHL
        @JvmField val THREE = XBZH

        /** The home grid's names: childhood (童年), gender swap (性别转换), cartoon (漫画脸), ageing (变老). */
        @JvmField val CHILDHOOD = TN
        @JvmField val GENDER = XBZH
        @JvmField val CARTOON = MHL
        @JvmField val AGEING = BL
    }
}
