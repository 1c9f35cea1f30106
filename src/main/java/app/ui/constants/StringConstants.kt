/*
 * Runs a fixed sequence of decode calls once, when the object is first initialized. The calls
 * alternate between two decoders, and each one is given a byte array and an integer key. The
 * object exposes no members, so its only effect is this initialization.
 */
package app.ui.constants

import app.strings.StringDecoder
import codec.text.TextDecoder

/**
 * Kotlin runs this init block on first access to the object. If any decode call throws,
 * initialization fails, and later accesses to StringConstants fail as well.
 */
object StringConstants {
    // Decodes the strings eagerly when the object is first loaded; the results are not kept
    init {
        // The calls run strictly in this order, and some keys repeat, such as 85 here and 0 with
        // both decoders.
        StringDecoder.decode(byteArrayOf(), 169)
        StringDecoder.decode(byteArrayOf(), 188)
        StringDecoder.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(), 6)
        TextDecoder.decode(byteArrayOf(), 83)
        StringDecoder.decode(byteArrayOf(), 134)
        StringDecoder.decode(byteArrayOf(), 0)
        StringDecoder.decode(byteArrayOf(), 46)
        StringDecoder.decode(byteArrayOf(), 189)
        TextDecoder.decode(byteArrayOf(), 160)
        TextDecoder.decode(byteArrayOf(), 206)
        TextDecoder.decode(byteArrayOf(), 80)
        StringDecoder.decode(byteArrayOf(), 68)
        StringDecoder.decode(byteArrayOf(), 47)
        StringDecoder.decode(byteArrayOf(), 41)
        TextDecoder.decode(byteArrayOf(), 0)
        TextDecoder.decode(byteArrayOf(), 205)
        TextDecoder.decode(byteArrayOf(), 122)
        StringDecoder.decode(byteArrayOf(), 108)
        StringDecoder.decode(byteArrayOf(), 85)
        StringDecoder.decode(byteArrayOf(), 11)
        StringDecoder.decode(byteArrayOf(), 253)
        TextDecoder.decode(byteArrayOf(), 61)
        StringDecoder.decode(byteArrayOf(), 7)
        StringDecoder.decode(byteArrayOf(), 127)
        TextDecoder.decode(byteArrayOf(), 93)
        TextDecoder.decode(byteArrayOf(), 183)
        TextDecoder.decode(byteArrayOf(), 92)
        StringDecoder.decode(byteArrayOf(), 85)
    }
}
