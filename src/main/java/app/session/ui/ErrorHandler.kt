package app.session.ui

import io.reactivex.rxjava3.functions.Consumer
import app.support.strings.StringDecoder

class ErrorHandler<T>(val presenter: SessionViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        presenter.createDialog().showError(StringDecoder.decode(byteArrayOf(), 127) + throwable.message)
        // Loading failed, so fall back to a fresh default session
        presenter.currentItem.setValue(presenter.buildDefaultSession())
    }
}
