/*
 * Handles each state event of an AudioFragment: it logs the event, passes its state to the
 * fragment's stateReporter, and for one state sets the container background to
 * R.color.OpenColorWhite.
 */
package app.cache.consume

import app.R
import app.logging.LogHub
import app.sdk.event.StateEvent
import app.media.model.Callback2 as ValueConsumer
import app.strings.StringDecoder

class AudioStateConsumer(val host: AudioFragment) : ValueConsumer<StateEvent> {

    override fun accept(event: StateEvent) {
        LogHub.logger().debug(StringDecoder.decode(byteArrayOf(), 137) + event)
        host.stateReporter.accept(event.state)
        // The state is matched by its enum position, so reordering the state constants changes
        // which one repaints the background.
        if (event.state.ordinal == 3) {
            host.binding.container.setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}
