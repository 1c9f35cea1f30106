package app.countlimit.base

/** The window a popup page is shown in: its gravity, its margins, its mode, and whether it closes by itself. */
class CountLimitConfig {
    var offset: Int = 0
    /** The window's gravity (the same value as [offset]). */
    var alignment: Int
        get() = offset
        set(value) { offset = value }
    /** The window's gravity (the same value as [offset]). */
    var gravity: Int
        get() = offset
        set(value) { offset = value }
    var mode: Int = 0
    var autoClose: Boolean = true
    /** Whether the window closes by itself (the same flag as [autoClose]). */
    var cancelable: Boolean
        get() = autoClose
        set(value) { autoClose = value }
    var enabled: Boolean = false
    var marginLeft = 0
        private set
    var marginTop = 0
        private set
    var marginRight = 0
        private set
    var marginBottom = 0
        private set

    fun configure(widthRelatedToScreenX: Int, heightRelatedToScreenY: Int, widthInDp: Int, heightInDp: Int) {
        marginLeft = widthRelatedToScreenX
        marginTop = heightRelatedToScreenY
        marginRight = widthInDp
        marginBottom = heightInDp
    }

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) = configure(left, top, right, bottom)
}
