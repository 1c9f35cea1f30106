/*
 * A mutable page description holding a title, a URL and a source, each defaulting to an empty
 * string. Its toString puts a label before each field, then passes the built text through
 * StringTableDecoder.finish.
 */
package app.content

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as SdkStringDecoder
import app.strings.builder.base.StringTableDecoder
import app.strings.codec.base.primary.StringDecoder

data class ContentPageInfo(
    var title: String = "",
    var url: String = "",
    var source: String = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(SdkStringDecoder.o0OoOOoO(byteArrayOf(), 232)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 134)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 146)).append(source)
        return StringTableDecoder.finish(byteArrayOf(-38), 243, builder)
    }
}
