/*
 * Returns its String argument unchanged as a one-argument function.
 */
package app.props.console

import kotlin.jvm.internal.Lambda

internal object ValidatedStringLambda : Lambda<String>(1), Function1<String, String> {
    override fun invoke(s: String): String {
        return s
    }
}
