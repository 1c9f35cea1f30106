package app.platform.core.base.shared.registry

import java.util.concurrent.ConcurrentHashMap

/** Instances shared across the app under a name; nothing in this tree puts one in, so a lookup finds none. */
object NamedInstances {
    private val instances = ConcurrentHashMap<String, Any>()

    fun obtain(name: String): Any? = instances[name]
}
