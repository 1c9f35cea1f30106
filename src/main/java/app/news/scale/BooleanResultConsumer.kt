package app.news.scale

import app.media.model.Callback2
import app.ui.widget.dialog.TipDialog
import kotlin.jvm.internal.Ref

class BooleanResultConsumer<T>(val ref: Ref.ObjectRef<TipDialog?>) : Callback2<T> {
    override fun accept(value: T) {
        val dismissed = value as Boolean
        ref.element?.dismiss()
    }
}
