/*
 * Wraps a nullable list of tool items. toString prefixes a decoded label, appends the list, then
 * hands the builder to BuilderDecoder for the final string.
 */
package app.cleanup.tools.model

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.strings.builder.core.BuilderDecoder

data class ToolItemList(var items: List<ToolItem>?) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 50)).append(items)
        return BuilderDecoder.appendDecoded(byteArrayOf(22), 63, builder)
    }
}
