package ad.config.model

import ad.json.annotations.naming.ActionCallback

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
