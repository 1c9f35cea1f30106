/*
 * Decodes Base64-style input bytes into a byte array, then passes that array with the caller's
 * seed to oOOOoOo0.o0OoOOoO and returns its string. A fast path decodes whole four-character
 * groups. When a group holds a skipped, padding or invalid character, decoding falls back to a
 * per-character state machine that tracks how far the current group has been read. Any invalid
 * input ends in IllegalArgumentException.
 */
package app.text.codec.base64.decoder

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import app.text.codec.base64.decoder.table.Base64Table

internal object StringDecoder {
    fun decode(src: ByteArray, seed: Int): String {
        val length = src.size
        // Each group of n consumed characters yields at most n*3/4 bytes, so this bounds the
        // output; for example, 8 characters leave room for 6 bytes.
        val capacity = length * 3 / 4
        var output = ByteArray(capacity)
        // The code reads table entries this way: 0..63 is a digit, -1 is a skipped character, -2
        // is padding, and any other negative value is invalid.
        val table = Base64Table.DECODE
        val end = length + 0
        var position = 0
        // Values 4 and 5 mean one or two padding characters have followed a short group.
        var state = 0
        var value = 0
        var written = 0
        var valid = true
        // 逐字节解码，state 为当前分组已读取的字符数
        scan@ while (true) {
            if (position < end) {
                if (state == 0) {
                    // 整组四个字符的快速路径
                    while (position + 4 <= end) {
                        // A negative entry keeps the sign bit after shifting and OR-ing, so value
                        // < 0 sends the group to the slow path. For example, digits 19, 22, 5, 46
                        // give 0x4D616E, which is written as the bytes 0x4D, 0x61, 0x6E.
                        value = (table[src[position].toInt() and 0xff] shl 18) or
                            (table[src[position + 1].toInt() and 0xff] shl 12) or
                            (table[src[position + 2].toInt() and 0xff] shl 6) or
                            table[src[position + 3].toInt() and 0xff]
                        if (value < 0) {
                            break
                        }
                        output[written + 2] = value.toByte()
                        output[written + 1] = (value shr 8).toByte()
                        output[written] = (value shr 16).toByte()
                        written += 3
                        position += 4
                    }
                    if (position >= end) {
                        continue@scan
                    }
                }
                // Masking with 0xff makes bytes above 127 index the table instead of going
                // negative.
                val digit = table[src[position].toInt() and 0xff]
                position++
                when (state) {
                    0 -> if (digit >= 0) {
                        value = digit
                        state++
                    } else if (digit != -1) {
                        valid = false
                        break@scan
                    }
                    1 -> if (digit >= 0) {
                        value = digit or (value shl 6)
                        state++
                    } else if (digit != -1) {
                        valid = false
                        break@scan
                    }
                    2 -> if (digit >= 0) {
                        value = digit or (value shl 6)
                        state++
                    } else if (digit == -2) {
                        // Two digits hold 12 bits, and dropping the low 4 leaves one data byte.
                        output[written] = (value shr 4).toByte()
                        written++
                        state = 4
                    } else if (digit != -1) {
                        valid = false
                        break@scan
                    }
                    3 -> if (digit >= 0) {
                        value = (value shl 6) or digit
                        output[written + 2] = value.toByte()
                        output[written + 1] = (value shr 8).toByte()
                        output[written] = (value shr 16).toByte()
                        written += 3
                        state = 0
                    } else if (digit == -2) {
                        // Three digits hold 18 bits, and shifts of 10 and 2 give two bytes.
                        output[written + 1] = (value shr 2).toByte()
                        output[written] = (value shr 10).toByte()
                        written += 2
                        state = 5
                    } else if (digit != -1) {
                        valid = false
                        break@scan
                    }
                    // After one padding character, only a second padding character or skipped
                    // characters may follow.
                    4 -> if (digit == -2) {
                        state++
                    } else if (digit != -1) {
                        valid = false
                        break@scan
                    }
                    5 -> if (digit != -1) {
                        valid = false
                        break@scan
                    }
                }
                continue
            }
            // At the end of input, a lone digit or a single padding character is rejected. Two or
            // three unpadded digits still emit their one or two bytes.
            when (state) {
                1, 4 -> valid = false
                2 -> {
                    output[written] = (value shr 4).toByte()
                    written++
                }
                3 -> {
                    output[written++] = (value shr 10).toByte()
                    output[written++] = (value shr 2).toByte()
                }
            }
            break
        }
        if (!valid) {
            throw IllegalArgumentException("")
        }
        // Trims the array when padding, skipped characters or a short tail left unused space.
        if (written != capacity) {
            output = output.copyOf(written)
        }
        return oOOOoOo0.o0OoOOoO(output, seed)
    }
}
