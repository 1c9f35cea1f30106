// Stand-in for the rxpermissions library's ensureEach transformer (no registry serves it): each trigger asks for the permissions.
package oO0O0Oo.oOOoOoo0.oOOOoOo0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer

class o000o0o0(
    private val permissions: oOOO0oo,
    private val names: Array<String>
) : ObservableTransformer<Any, oOOOoOo0> {
    override fun apply(upstream: Observable<Any>): ObservableSource<oOOOoOo0> {
        require(names.isNotEmpty()) { "RxPermissions.request/requestEach requires at least one input permission" }
        return upstream.flatMap { permissions.requestEach(names) }
    }
}
