package app.magic.camera.result

object IntIgnoringAction : (Any) -> Unit {
    // The value is unboxed and otherwise ignored.
    override operator fun invoke(p1: Any) {
        (p1 as Number).toInt()
    }
}
