/*
 * Supplies, as a function value, the Gson held by AppComponentHolder's base component;
 * AppSettings.baseComponent's lazy delegate calls it.
 */
package app.net.api.response

import com.google.gson.Gson
import app.base.core.common.di.holder.AppComponentHolder

object BaseComponentGetter : () -> Gson {

    override fun invoke(): Gson {
        return AppComponentHolder.baseAppComponent.gson()
    }
}
