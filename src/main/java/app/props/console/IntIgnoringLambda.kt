/*
 * Supplies a singleton int callback that does nothing with its argument.
 */
package app.props.console

object IntIgnoringLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
