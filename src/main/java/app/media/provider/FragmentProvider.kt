package app.media.provider

import androidx.fragment.app.Fragment

/** Hands out the content page of a kind from the module that registered a factory for it (none: null). */
class FragmentProvider private constructor() {
    private val factories = HashMap<Int, (String) -> Fragment?>()

    fun register(type: Int, factory: (String) -> Fragment?) {
        factories[type] = factory
    }

    fun getFragment(type: Int, title: String): Fragment? = factories[type]?.invoke(title)

    companion object {
        private val shared = FragmentProvider()

        @JvmStatic
        fun instance() = shared
    }
}
