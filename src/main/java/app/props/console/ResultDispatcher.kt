/*
 * Turns a FilterRule into a text label. It writes name, ':' and value, then a decoded separator
 * and closeFlag. It ends with ']' when paths is null or empty. Otherwise it adds decoded text and
 * maps each path through ConsoleLogLambda, joining them with a decoded separator. It passes that
 * text with ')' to StringTableDecoder.decodeWrap.
 */
package app.props.console

import ad.config.model.NameValue.FilterRule
import app.support.builders.append.StringTableDecoder
import app.support.strings.decode.bytes.StringDecoder
import kotlin.jvm.internal.Lambda

// Describes a rule; the path list is joined into the label only when it is present.
internal object ResultDispatcher : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        // Any argument that is not a FilterRule fails at this cast.
        val item = o as FilterRule
        // A null list and an empty list both take the short form ending in ']'.
        return if (item.paths.isNullOrEmpty()) {
            item.name + ':' + item.value + StringDecoder.decode(byteArrayOf(), 131) + item.closeFlag + ']'
        } else {
            StringBuilder()
                .append(item.name).append(':').append(item.value)
                .append(StringDecoder.decode(byteArrayOf(), 150)).append(item.closeFlag)
                .append(StringDecoder.decode(byteArrayOf(), 117))
                .let {
                    // paths cannot be null in this branch because isNullOrEmpty returned false.
                    StringTableDecoder.decodeWrap(
                        it,
                        item.paths!!.joinToString(
                            StringDecoder.decode(byteArrayOf(), 168),
                            transform = ConsoleLogLambda
                        ),
                        ')'
                    )
                }
        }
    }
}
