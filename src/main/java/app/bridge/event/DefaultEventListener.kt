/*
 * Open listener that inherits every empty default from JsEventListener, for subclassing.
 */
package app.bridge.event

/**
 * 事件默认监听器。
 */
open class DefaultEventListener : JsEventListener {
    companion object
}
