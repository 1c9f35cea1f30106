package app.common.core.init.sdk

/** Runs the registered SDK initialisers, once, after the user agreed to the privacy terms. */
object SdkInitializer {

    private val initializers = mutableListOf<() -> Unit>()

    var initialized = false
        private set

    fun register(initializer: () -> Unit) {
        initializers.add(initializer)
    }

    @JvmStatic
    fun initAll() {
        if (initialized) return
        initialized = true
        initializers.forEach { it() }
    }
}
