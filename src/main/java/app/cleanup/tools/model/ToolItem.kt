/*
 * ToolItem is an UpdateState entry for one tool, keyed by its numeric type, with a mutable checked
 * flag for selection. Its icon comes from ToolItemRepository's type-to-drawable mapping. Its title
 * comes from one of two string decoders, with a key chosen per type, and types outside the known
 * set get an empty title.
 */
package app.cleanup.tools.model

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.annotation.SuppressLint
import app.cleanup.tools.repo.ToolItemRepository
import app.config.url.UpdateState
import app.strings.codec.text.core.runtime.StringDecoder

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    updateTime: Long = 0,
    incremental: Boolean = false,
    retainAlive: Boolean = false,
) : UpdateState(type, updateTime, incremental, retainAlive) {

    /**
     * Selection state; it is not passed to the UpdateState constructor.
     */
    var checked: Boolean = false

    /** 显示图标: the repository's icon for this type */
    val icon: Int
        get() = ToolItemRepository().nextIndex(type)

    /****
     * 显示标题
     * */
    val title: CharSequence get() {
        // Recomputed on every access; for example, type 611 goes through StringDecoder with key
        // 19, and type 999 falls through to the empty string.
        return if (type == 101) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 250)
        } else if (type == 111) {
            StringDecoder.decode(byteArrayOf(), 99)
        } else if (type == 211) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 3)
        } else if (type == 611) {
            StringDecoder.decode(byteArrayOf(), 19)
        } else if (type == 511) {
            StringDecoder.decode(byteArrayOf(), 127)
        } else if (type == 103) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 227)
        } else if (type == 411) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 168)
        } else if (type == 102) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)
        } else if (type == 711) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 231)
        } else if (type == 311) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 88)
        } else if (type == 811) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 88)
        } else if (type == 104) {
            StringDecoder.decode(byteArrayOf(), 240)
        } else {
            ""
        }
    }
}
