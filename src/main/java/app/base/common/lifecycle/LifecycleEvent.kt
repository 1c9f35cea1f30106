package app.base.common.lifecycle

/** The state of a request as a page observes it: loading, a success carrying its value as text, or an error. */
class LifecycleEvent private constructor(private val state: Int, val value: String?) {

    fun isLoading(): Boolean = state == LOADING

    fun isSuccess(): Boolean = state == SUCCESS

    fun isError(): Boolean = state == ERROR

    companion object {
        private const val LOADING = 0
        private const val SUCCESS = 1
        private const val ERROR = 2

        @JvmStatic
        fun loading(): LifecycleEvent = LifecycleEvent(LOADING, null)

        @JvmStatic
        fun success(value: String?): LifecycleEvent = LifecycleEvent(SUCCESS, value)

        @JvmStatic
        fun error(message: String?): LifecycleEvent = LifecycleEvent(ERROR, message)
    }
}
