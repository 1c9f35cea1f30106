// Stand-in for the base64 table of app.text.codec.base64.decoder.StringDecoder: the plain base64 alphabet
// (-1 skipped, -2 the '=' pad, -3 not allowed); the hidden text itself goes on to the core, which decodes nothing.
package app.text.codec.base64.decoder.table

internal object Base64Table {
    @JvmField
    val DECODE: IntArray = IntArray(256) { -3 }.also { table ->
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".forEachIndexed { i, c -> table[c.code] = i }
        " \t\r\n".forEach { table[it.code] = -1 }
        table['='.code] = -2
    }
}
