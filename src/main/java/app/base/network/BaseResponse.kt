package app.base.network

/** An answer of the app's API whose data the caller doesn't read: the API's common answer with any data. */
open class BaseResponse : app.net.model3.BaseResponse<Any>()
