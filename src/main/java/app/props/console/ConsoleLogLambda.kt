/*
 * Provides a singleton string function that returns its input unchanged.
 */
package app.props.console

object ConsoleLogLambda : (String) -> String {
    override fun invoke(p1: String): String {
        return p1
    }
}
