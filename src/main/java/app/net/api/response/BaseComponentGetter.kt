package app.net.api.response

import com.google.gson.Gson as AppComponent
import app.base.core.common.di.holder.AppComponentHolder

object BaseComponentGetter : () -> AppComponent {

    override fun invoke(): AppComponent {
        return AppComponentHolder.baseAppComponent.gson()
    }
}
