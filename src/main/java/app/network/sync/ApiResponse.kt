package app.network.sync

/** One answer of the app's config server: its status code and the payload it carries. */
class ApiResponse<T>(var code: Int = NO_ANSWER, var msg: String? = null, var data: T? = null) {
    /** The server answered and its status is success (0, as the app's other results count it). */
    fun isOk(): Boolean = code == 0

    companion object {
        /** No server answered. */
        const val NO_ANSWER = -1
    }
}
