/*
 * When invoked with a Record, stores the record's extra in the shared Navigator holder and routes
 * through ARouter. The route carries the record's type and the host's pageType as int extras. For
 * types 2, 3 and 4 it then records a timed event, whose label is chosen from pageType.
 */
package app.clean.tasks

import app.shared.lib.core.base.holder.DataHolder as Navigator
import app.model.records.Record
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.table.core.StringCipher
import app.tracking.EventTracker
import lib.text.codec.core.StringDecoder

class NavigationHandler(val host: CleanFragment) : (Record) -> Unit {
    override fun invoke(item: Record) {
        // Create the shared navigator on first use
        if (Navigator.instance == null) {
            Navigator.instance = Navigator()
        }
        val navigator = Navigator.instance!!
        // item.extra!! throws NullPointerException when the record has no extra, so no navigation
        // or tracking happens in that case.
        navigator.put(StringCipher.decode(byteArrayOf(), 80), item.extra!!)
        // This runs after the put above, so the extra is already held when the route is opened.
        ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 161)).withInt(StringCipher.decode(byteArrayOf(), 196), item.type).withInt(StringCipher.decode(byteArrayOf(), 161), host.pageType).navigation()
        // Types other than 2, 3 and 4 navigate without tracking. Each tracked type has its own
        // event name, and all three share the same label choice: pageType 2 and 4 each get their
        // own label, and every other pageType gets the else label. For example, type 3 on pageType
        // 7 logs its event with the else label.
        when (item.type) {
            2 -> EventTracker.trackTimedEvent(
                StringDecoder.decode(byteArrayOf(), 212), when (host.pageType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 75)
                    4 -> StringDecoder.decode(byteArrayOf(), 36)
                    else -> StringDecoder.decode(byteArrayOf(), 15)
                }
            )
            3 -> EventTracker.trackTimedEvent(
                StringDecoder.decode(byteArrayOf(), 239), when (host.pageType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 75)
                    4 -> StringDecoder.decode(byteArrayOf(), 36)
                    else -> StringDecoder.decode(byteArrayOf(), 15)
                }
            )
            4 -> EventTracker.trackTimedEvent(
                StringDecoder.decode(byteArrayOf(), 196), when (host.pageType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 75)
                    4 -> StringDecoder.decode(byteArrayOf(), 36)
                    else -> StringDecoder.decode(byteArrayOf(), 15)
                }
            )
        }
    }
}
