/*
 * Adapts a Boolean lambda into a Function1 object by forwarding each invoke call.
 */
package app.storage5

class BoolCallbackWrapper(
    val callback: (Boolean) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        callback(p1)
    }
}
