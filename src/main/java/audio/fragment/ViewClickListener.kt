/*
 * Click listener that logs an event, then sets the fragment's volume fraction to 1.0 through its
 * volume observer.
 */
package audio.fragment

import android.view.View
import app.storage4.EventTracker
import app.helper.step.StringDecoder

internal class ViewClickListener(private val audioFragment: AudioFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 50))

        // Reset the volume to full
        val vol = audioFragment.volumeObserver()
        vol.setVolumeFraction(1.0f)
    }
}
