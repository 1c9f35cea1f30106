// Stand-in for the ad mediation SDK's loaded-ad info (the SDK can't be had): a placeholder ad with its state, response and extras.
package app.mediation.core.ad

class AdInfo(private val state: String = "", private val response: String = "") {
    val extras = HashMap<String, String>()

    fun stateName(): String = state

    fun responseInfo(): String = response

    fun putExtra(key: String, value: String) {
        extras[key] = value
    }
}
