package app.common.result

/** A value with the state of the work that gives it. */
sealed class Resource<T>(val data: T?) {
    class Success<T>(data: T) : Resource<T>(data)

    class Progress<T>(data: T) : Resource<T>(data)

    class Error<T>(val message: String, data: T?) : Resource<T>(data)
}
