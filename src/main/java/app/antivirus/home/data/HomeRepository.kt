package app.antivirus.home.data

import java.util.concurrent.atomic.AtomicReference

/** The home page's data, shared with the pages and scene guides that read it. */
class HomeRepository private constructor() {

    /** The home page's current state; null until the home page sets one. */
    val stateHolder = AtomicReference<Any?>()

    companion object {
        private val repository by lazy { HomeRepository() }

        @JvmStatic
        fun getInstance(): HomeRepository = repository
    }
}
