package core.platform.base.infra.logging

import androidx.arch.core.util.Function
import java.util.concurrent.CopyOnWriteArrayList

/** The log filters of the process: each maps a FilterConfig to the flag it sets. */
class LogFilters private constructor() {
    private val registered = CopyOnWriteArrayList<Function<Any?, Any?>>()

    val filters: List<Function<Any?, Any?>> get() = registered

    fun addFilter(filter: Function<Any?, Any?>) {
        registered.addIfAbsent(filter)
    }

    companion object {
        private val shared by lazy { LogFilters() }

        @JvmStatic
        fun getInstance(): LogFilters = shared
    }
}
