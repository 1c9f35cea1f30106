/*
 * One-shot layout listener that, after a layout pass, replaces the host's guide view with an
 * overlay placed between its share and content containers.
 */
package app.landing

import android.view.View
import app.common.di.baseAppComponent
import strings.format.StringTableDecoder

class CountdownLayoutListener(@JvmField val host: ReportFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Unregistering first means later layout changes won't recreate the overlay.
        v.removeOnLayoutChangeListener(this)
        host.guideOverlay.removeFromParent(host.guideView)
        // The old guide view is removed before its replacement is stored.
        host.guideView = host.guideOverlay.show(
            host.binding.shareContainer,
            host.binding.contentContainer,
            20,
            // -30dp converted to pixels
            (StringTableDecoder.displayMetrics(byteArrayOf(), 178, baseAppComponent.context().resources).density * -30.0f + 0.5f).toInt(),
            100.0f
        )
    }
}
