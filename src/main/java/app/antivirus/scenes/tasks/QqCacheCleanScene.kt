/*
 * Configures a scan-guide scene for the ic_qq_function entry. It supplies a menu record, a dialog
 * envelope and a page of three timed steps, with the visible text decoded at runtime.
 * getDialogConfig builds the steps into the shared items list, and each step only waits before
 * reporting success. showStep draws nothing; it runs the optional factory callback and closes the
 * activity.
 */
package app.antivirus.scenes.tasks

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding2.DrawableIds
import app.config.url.CardHost
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.dialog.BaseScanGuide
import app.common.security.strings.codec.StringDecoder
import guard.strings.runtime.codec.TextDecoder
import kotlinx.coroutines.delay

/**
 * factory is passed into the MenuItem record and is also called by showStep; when it is null,
 * showStep only finishes the activity.
 */
class QqCacheCleanScene(
    private val factory: (() -> Unit)? = null,
) : BaseScanGuide() {
    override fun needsConfirm(): Boolean = true

    override fun getIconRes(): Int = DrawableIds.ic_qq_function

    override fun createRecord() =
        MenuItem(
            101,
            TextDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 5),
            StringDecoder.decode(byteArrayOf(), 124),
            "",
            StringDecoder.decode(byteArrayOf(), 201),
            TextDecoder.decode(byteArrayOf(), 152),
            TextDecoder.decode(byteArrayOf(), 115),
            "",
            factory,
        )

    /**
     * The two Dimensions ranges meet at 108: the first spans 0 to 108, the second 108 to 168.
     */
    override fun createDialogConfig(): Envelope =
        Envelope(
            "",
            TextDecoder.decode(byteArrayOf(), 254),
            null,
            Dimensions(0, 108),
            Dimensions(108, 168),
        )

    override fun getDialogConfig(): PageGroup {
            // The steps are built on the first request and reused afterwards.
            if (items.isEmpty()) {
                // Each step suspends for 700 ms and then returns true, so the three steps add up
                // to 2.1 s of delay.
                items.add(StepConfig(StringDecoder.decode(byteArrayOf(), 55), {
                    delay(700)
                    true
                }))
                items.add(StepConfig(StringDecoder.decode(byteArrayOf(), 204), {
                    delay(700)
                    true
                }))
                items.add(StepConfig(StringDecoder.decode(byteArrayOf(), 163), {
                    delay(700)
                    true
                }))
            }
            return PageGroup(StringDecoder.decode(byteArrayOf(), 26), "", items)
        }
    /**
     * The list is public and mutable, so clearing it makes the next getDialogConfig call append
     * the three steps again.
     */
    var items: MutableList<StepConfig> = mutableListOf()

    // Notifies the callback, if any, and closes the host activity.
    override fun showStep(activity: FragmentActivity, group: ViewGroup, cardHost: CardHost) {
        factory?.invoke()
        activity.finish()
    }
}
