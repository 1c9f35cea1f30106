package app.crash

import unnamed.ActionCallback

/** Opens the terms pages that the privacy texts link to, in the web page dialog that the about page's link rows open. */
object NotificationHelper {
    @JvmStatic
    fun reportStatus() = ActionCallback.SECOND_ROW.run()

    @JvmStatic
    fun reportError() = ActionCallback.THIRD_ROW.run()
}
