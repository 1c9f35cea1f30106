package app.navigation.router

import app.media.model.Callback2

class ResultCallback(
    private val callback: Callback2<Boolean>
) : (Int) -> Unit {

    // The result value is ignored; the callback always receives true
    override fun invoke(value: Int) {
        callback.accept(true)
    }
}
