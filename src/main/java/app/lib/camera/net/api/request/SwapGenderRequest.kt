package app.lib.camera.net.api.request

/** The gender-swap request: the picture, the server action and the target gender ([params]). */
class SwapGenderRequest {
    var gender: String? = null
    var action: String? = null
    var params: Array<ActivityHolder>? = null
}
