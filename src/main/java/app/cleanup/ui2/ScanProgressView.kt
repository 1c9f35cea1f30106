/*
 * Maps scan callbacks to a numeric scanState: onStopped sets 1, onConnectionChanged sets 2, and
 * onReady picks 3 to 6 from the record's size. Each assignment refreshes the size and count texts
 * and calls the matching abstract hook, so subclasses only implement the animation, highlight and
 * completion visuals.
 */
package app.cleanup.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import app.base.context.AppContext
import app.cleanup.R
import app.common.core.base.util.format.StringFormatter
import app.media.model.Record
import app.player.Playback
import kotlin.properties.Delegates

abstract class ScanProgressView(context: Context, private val cleanupComponent: Playback) :
    CleanupBaseView(context) {

    abstract fun setAnimating(anim: Boolean)

    abstract fun setHighlighted(hit: Boolean)

    abstract fun showComplete()

    private var currentInfo: Record? = null

    /** The icon of the current state: scanning, nothing found, or junk found. */
    fun getIcon(): Drawable = AppContext.resources.getDrawable(
        when (scanState) {
            // Only states 1 and 3 have their own icon; -1, 2 and 4 to 6 all fall back to the
            // scan-end drawable.
            1 -> R.drawable.cleanup_scaning
            3 -> R.drawable.cleanup_complete_clean
            else -> R.drawable.cleanup_scan_end
        },
        null
    )
    /**
     * The state starts at -1, which matches no branch below. The handler runs on every assignment,
     * even of an unchanged value, so the texts are refreshed each time.
     */
    var scanState by Delegates.observable(-1) { p, old, new ->


        sizeView?.text = StringFormatter.formatSize(currentInfo?.size ?: 0)
        countView?.text = StringFormatter.formatCount(currentInfo?.size ?: 0)
        when (new) {
            1 -> setAnimating(true)
            2 -> showComplete()
            3 -> setAnimating(false)
            4 -> setHighlighted(false)
            5, 6 -> setHighlighted(true)
        }
    }

    override fun onConnectionChanged(component: Record?, connected: Boolean) {
        currentInfo = component
        scanState = 2
    }

    override fun onReady(component: Record?) {
        currentInfo = component
        val limit = component?.size ?: 0
        // For example, size 0 gives 3, 20971520 gives 4, 50000000 gives 5, and 104857600 gives 6
        // because the range excludes its upper end.
        scanState = if (limit <= 0) {
            3
        } else if (limit <= 20971520) {
            4
        } else if (limit in 20971521..<104857600) {
            5
        } else {
            6
        }
        scanState
    }

    override fun onStopped() {
        // Clearing the record makes the texts show 0 once state 1 is set.
        currentInfo = null
        scanState = 1
    }

    override fun onStarted() = Unit


    companion object {
        /**
         * Loaded once, when the companion object is first initialized.
         */
        val defaultIcon = AppContext.resources.getDrawable(
            R.drawable.cleanup_scan_default,
            null
        )

        // Loads the other scan-state drawables once; the results are not kept.
        init {
            AppContext.resources.getDrawable(R.drawable.cleanup_scaning, null)
            AppContext.resources.getDrawable(R.drawable.cleanup_scan_default, null)
            AppContext.resources.getDrawable(R.drawable.cleanup_scan_end, null)
            AppContext.resources.getDrawable(R.drawable.cleanup_complete_clean, null)
        }
    }
}
