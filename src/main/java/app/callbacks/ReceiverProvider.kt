/*
 * Exposes one ReceiverHandler so callers can reach its start and stop handling.
 */
package app.callbacks

interface ReceiverProvider {
    val receiverHandler: ReceiverHandler
}
