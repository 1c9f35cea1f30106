package app.countlimit.base

/** The window a popup page is shown in: its gravity, its margins, its mode, and whether it closes by itself. */
class CountLimitConfig {
    var offset: Int = 0
    var mode: Int = 0
    var autoClose: Boolean = true
    var enabled: Boolean = false
    var marginLeft = 0
        private set
    var marginTop = 0
        private set
    var marginRight = 0
        private set
    var marginBottom = 0
        private set

    fun configure(left: Int, top: Int, right: Int, bottom: Int) {
        marginLeft = left
        marginTop = top
        marginRight = right
        marginBottom = bottom
    }
}
