/*
 * Wraps a nullable ad list; hasAds is false for a null or empty list.
 */
package ad.config.model

class AdList {
    @FieldAlias("q1")
    val ads: List<AdItem>? = null
    val hasAds: Boolean
        get() = !(ads == null || ads.isEmpty())
    @FieldAlias("r1")
    private val tag: String=""

}
