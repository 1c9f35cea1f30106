/*
 * Base type for objects that do their setup work when init is called.
 */
package app.connectivity

abstract class Initializer {
    abstract fun init()
}
