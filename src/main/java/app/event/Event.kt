/*
 * Contract for the items EventBus runs, each checked through isReady.
 */
package app.event

interface Event {

    class Payload(
        var value: Any
    )

    fun isReady(): Boolean

}
