package app.store

/** A facade that hands its work on to an installed implementation ([provider]), if any. */
abstract class BaseStore<T> {

    /** The installed implementation. */
    var provider: T? = null

    /** The implementation the facade hands on to, or null when none is installed. */
    protected val delegate: T?
        get() = provider
}
