package app.net.api.response

import app.core.sdk.base.component.api.AppComponent
import app.core.sdk.base.component.holder.AppComponentHolder

object BaseComponentGetter : () -> AppComponent {

    override fun invoke(): AppComponent {
        return AppComponentHolder.baseAppComponent.get()
    }
}
