// Stand-in for the ad mediation SDK's loaded-ad info (the SDK can't be had): a placeholder ad with its state, response and extras.
package app.mediation.core.ad

class AdInfo(private val state: String = "", private val response: String = "") {
    val extras = HashMap<String, String>()
    private val loadedAt = android.os.SystemClock.elapsedRealtime()

    /** A loaded ad may be shown for an hour, as the SDK allows. */
    val isExpired: Boolean
        get() = android.os.SystemClock.elapsedRealtime() - loadedAt > 3_600_000L

    /** The ad's view: a plain placeholder block. */
    fun createView(context: android.content.Context): android.view.View =
        android.view.View(context).apply { setBackgroundColor(android.graphics.Color.LTGRAY) }

    fun getInt(key: String): Int = extras[key]?.toIntOrNull() ?: 0

    fun stateName(): String = state

    fun responseInfo(): String = response

    fun putExtra(key: String, value: String) {
        extras[key] = value
    }

    /** Reports a status of the ad to the SDK; 1 locks it to the session that took it, so no one else is given it. */
    fun dispatchEvent(status: Int) {
        extras["lockStatus"] = status.toString()
    }
}
