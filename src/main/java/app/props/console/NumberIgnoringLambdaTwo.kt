/*
 * Like NumberIgnoringLambda, casts the argument to Number, calls toInt, returns Unit.
 */
package app.props.console

import kotlin.jvm.internal.Lambda

internal object NumberIgnoringLambdaTwo : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        (o as Number).toInt()
    }
}
