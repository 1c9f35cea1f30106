package app.lib.camera.net.api.request

/** The cartoon answer: the cartoon picture, base64-encoded. */
class CartoonPicResult(val image: String?)
