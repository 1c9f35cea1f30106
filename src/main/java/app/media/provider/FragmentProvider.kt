package app.media.provider

import androidx.fragment.app.Fragment

/** Hands out the content page of a kind from the module that provides it; no module in the tree provides one. */
class FragmentProvider private constructor() {

    fun getFragment(type: Int, title: String): Fragment? = null

    companion object {
        private val shared = FragmentProvider()

        @JvmStatic
        fun instance() = shared
    }
}
