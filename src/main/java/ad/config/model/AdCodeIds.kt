/*
 * Holds the ad unit ids and the SDK app id, which Gson fills by the JSON keys in each
 * @SerializedName; every field is private and defaults to an empty string.
 */
package ad.config.model

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String=""
    @SerializedName("preAdCodeId")
    private var preAdCodeId: String=""
    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String=""
    @SerializedName("bannerCodeId")
    private var bannerCodeId: String=""
    @SerializedName("minAdCodeId")
    private var minAdCodeId: String=""
    @SerializedName("sdkAppid")
    private var sdkAppid: String=""
}
