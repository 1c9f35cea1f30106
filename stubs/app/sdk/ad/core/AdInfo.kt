// Stand-in for the ad SDK's ad description (the SDK can't be had): name, type, id, source, unit, class and the last load error.
package app.sdk.ad.core

class AdInfo(
    val name: String = "",
    val type: String = "",
    val adId: String = "",
    val source: String = "",
    val adUnit: String = "",
    val adClass: String = ""
) {
    /** The error of the last failed load (status 4), if any. */
    var supportedTypes: LoadError? = null

    class LoadError(val code: String?, val reason: String?, val detail: String?, val extra: String?)
}
