package core.common.base.session.store

/** Keeps the app's session pair for the rest of the process. */
class SessionManager private constructor() {
    @Volatile
    var session: Pair<String, String>? = null
        private set

    fun cache(first: String, second: String) {
        session = first to second
    }

    companion object {
        val instance: SessionManager by lazy { SessionManager() }
    }
}
