package app.base

/** A facade that hands its work on to an installed implementation ([instance]), if any. */
abstract class BaseStore<T> {

    /** The installed implementation, or null. */
    var instance: T? = null
}
