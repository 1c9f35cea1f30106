package app.mirorio.main.common.storage

import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.functions.Function

/** Turns the JSON text kept under [key] into a [type] object. */
class ValueMapper<T : Any>(val key: String, val type: Class<T>) : Function<String, T> {
    override fun apply(value: String): T = AppComponentHolder.baseAppComponent.gson().fromJson(value, type)
}
