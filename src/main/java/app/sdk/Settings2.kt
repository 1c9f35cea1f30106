/*
 * A settings interface with no members; EMPTY is a single shared Noop instance.
 */
package app.sdk

interface Settings2 {
    companion object {
        val EMPTY: Settings2 = Noop()

        class Noop : Settings2 {
        }
    }
}
