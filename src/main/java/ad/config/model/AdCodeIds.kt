package ad.config.model

import com.google.gson.annotations.SerializedName as ActionCallback

class AdCodeIds {
    @ActionCallback("interstitialCodeId")
    private var interstitialCodeId: String=""
    @ActionCallback("preAdCodeId")
    private var preAdCodeId: String=""
    @ActionCallback("excitingAdCodeId")
    private var excitingAdCodeId: String=""
    @ActionCallback("bannerCodeId")
    private var bannerCodeId: String=""
    @ActionCallback("minAdCodeId")
    private var minAdCodeId: String=""
    @ActionCallback("sdkAppid")
    private var sdkAppid: String=""
}
