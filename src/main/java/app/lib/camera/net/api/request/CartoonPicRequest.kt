package app.lib.camera.net.api.request

/** The cartoon request: the picture and the server action. */
class CartoonPicRequest {
    var imagePath: String? = null
    var action: String? = null
}
