/*
 * Holds one process-wide guide selection and reports an event for it to the event reporter. save
 * stores the GuideType and prepareResource reads it later, so save must run first or the NONE
 * default is used. type, currentIndex and pendingCount are plain mutable fields shared by every
 * caller of the singleton.
 */
package app.camera.dispatch

import app.image.gallery.KeyProvider
import app.image.model.ImageItem
import kotlin.collections.mapOf
import app.core.event.Event
import app.events.EventReporter
import app.strings.StringDecoder
import kotlin.Pair
import androidx.lifecycle.MutableLiveData
import shared.strings.TextDecoder

object MagicItemManager {
    /**
     * Exposes the singleton as a static field, so Java code can reach it as
     * MagicItemManager.instance.
     */
    @JvmField val instance: MagicItemManager = this

    val listeners: MutableLiveData<Event<ImageItem>> = MutableLiveData<Event<ImageItem>>()
    var type: GuideType = GuideType.NONE
    var currentIndex: Int = -1
    var pendingCount: Int = 0

    /** Keeps the effect the user picked on the home grid. */
    fun save(type: GuideType) {
        this.type = type
    }

    /**
     * 按当前类型分发事件
     */
    fun prepareResource(path: String) {
        // Builds a key from a decoded prefix followed by the current type's layoutRes, so the key
        // differs for each type that save has set.
        KeyProvider.EMPTY.createKey()
            .putKey(StringDecoder.decode(byteArrayOf(), 11) + type.layoutRes)
        // Branches on declaration order, not on the constant itself: ordinals 0 to 3 each send one
        // key-value pair with the given path, and any other ordinal sends nothing. Reordering the
        // GuideType constants changes which pair goes out.
        when (type.ordinal) {
            0 -> {
                EventReporter.dispatch(
                    path,
                    mapOf(
                        Pair(
                            TextDecoder.decode(byteArrayOf(), 54),
                            StringDecoder.decode(byteArrayOf(), 149)
                        )
                    )
                )
            }

            1 -> {
                EventReporter.dispatch(
                    path,
                    mapOf(
                        Pair(
                            TextDecoder.decode(byteArrayOf(), 130),
                            TextDecoder.decode(byteArrayOf(), 95)
                        )
                    )
                )
            }

            2 -> {
                EventReporter.dispatch(
                    path,
                    mapOf(
                        Pair(
                            TextDecoder.decode(byteArrayOf(), 43),
                            TextDecoder.decode(byteArrayOf(), 233)
                        )
                    )
                )
            }

            3 -> {
                EventReporter.dispatch(
                    path,
                    mapOf(
                        Pair(
                            StringDecoder.decode(byteArrayOf(), 195),
                            StringDecoder.decode(byteArrayOf(), 9)
                        )
                    )
                )
            }
        }
    }
}
