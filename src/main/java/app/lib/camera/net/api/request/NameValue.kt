package app.lib.camera.net.api.request

/** The gender-swap answer: the swapped picture, base64-encoded. */
class NameValue(val value: String?)
