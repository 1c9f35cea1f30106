/*
 * Callback set for bridge events; every method defaults to doing nothing.
 */
package app.bridge.event

/**
 * 事件监听接口。
 */
interface JsEventListener {
    fun onStart() {}

    fun onClick() {}

    fun onResume() {}

    fun onClose() {}

    fun onLoad() {}

    fun onError(message: String) {}

    fun onStop() {}
}
