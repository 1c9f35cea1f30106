/*
 * Defines a callback with one no-argument method, onAction, returning nothing.
 */
package app.ad.delay

interface ActionCallback {
    fun onAction()
}
