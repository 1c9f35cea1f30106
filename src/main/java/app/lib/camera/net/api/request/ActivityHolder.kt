package app.lib.camera.net.api.request

/** One parameter of a gender-swap request: the target gender's code. */
class ActivityHolder {
    var value: Long = 0
}
