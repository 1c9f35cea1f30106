/*
 * Gson naming strategy that turns a field's FieldAlias value into its JSON key and otherwise falls
 * back to the field's declared name. translateName scans the field's declared annotations. For a
 * FieldAlias it tries a hash-keyed table, then StringDecoder.decode, then three more hash-keyed
 * tables, and stops at the first non-null result. Each table entry compares the whole alias
 * against a decoded string before building a name, so a matching hash alone never picks a key. An
 * alias that resolves to nothing is passed over and the scan goes on.
 */
package ad.config.model

import ad.common.util.collections.arrays.iteration.ArrayHelper
import ad.config.StringDecoder
import ad.security.strings.codec.core.StringCodec
import com.google.gson.FieldNamingStrategy
import runtime.strings.codec.keyed.KeyedStringDecoder
import java.lang.reflect.Field

class AnnotationFieldNamingStrategy : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        for (annotation in ArrayHelper.iterableOf(field.declaredAnnotations)) {
            if (annotation is FieldAlias) {
                val alias = annotation.value
                // The alias is resolved through several lookup tables in turn; the first hit wins
                var fieldName: String? = when (alias.hashCode()) {
                    97 -> if (alias == StringCodec.decode(byteArrayOf(), 105)) {
                        val bs = byteArrayOf()
                        // Walks from the top index down, XORing each byte with the byte before it
                        // while that byte is still unchanged; going upward would use bytes already
                        // altered. For example, [5, 6] with key 3 gives bs[1] = 6 xor 5 = 3, then
                        // bs[0] = 5 xor 3 = 6.
                        for (i in 12 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        // The first byte has no predecessor, so it takes a fixed key instead;
                        // toByte keeps only the low 8 bits, so keys above 127 are allowed.
                        bs[0] = (bs[0].toInt() xor 178).toByte()
                        // The resulting bytes are read as UTF-8 to form the JSON key.
                        String(bs, Charsets.UTF_8)
                    } else null
                    98 -> if (alias == StringCodec.decode(byteArrayOf(), 186)) {
                        val bs = byteArrayOf()
                        for (i in 10 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 145).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    99 -> if (alias == StringCodec.decode(byteArrayOf(), 59)) {
                        val bs = byteArrayOf()
                        for (i in 9 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 205).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    100 -> if (alias == KeyedStringDecoder.decode(byteArrayOf(102), 2)) {
                        val bs = byteArrayOf()
                        for (i in 10 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 211).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    else -> null
                }
                // Reached only on a miss in the first table; a null from StringDecoder.decode
                // sends the alias on to the next table.
                if (fieldName == null) {
                    fieldName = StringDecoder.decode(alias)
                    if (fieldName == null) {
                        // Same byte scheme with its own lengths and keys; each loop's upper bound
                        // is the last index of the byte array that entry expects.
                        fieldName = when (alias.hashCode()) {
                            3459 -> if (alias == StringCodec.decode(byteArrayOf(), 240)) {
                                val bs = byteArrayOf()
                                for (i in 8 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 106).toByte()
                                String(bs, Charsets.UTF_8)
                            } else null
                            3490 -> if (alias == StringCodec.decode(byteArrayOf(), 242)) {
                                val bs = byteArrayOf()
                                for (i in 13 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 219).toByte()
                                String(bs, Charsets.UTF_8)
                            } else null
                            3521 -> if (alias == StringCodec.decode(byteArrayOf(), 205)) {
                                val bs = byteArrayOf()
                                for (i in 8 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 237).toByte()
                                String(bs, Charsets.UTF_8)
                            } else null
                            else -> null
                        }
                        if (fieldName == null) {
                            fieldName = when (alias.hashCode()) {
                                3552 -> if (alias == StringCodec.decode(byteArrayOf(), 102)) {
                                    val bs = byteArrayOf()
                                    for (i in 10 downTo 1) {
                                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    }
                                    bs[0] = (bs[0].toInt() xor 177).toByte()
                                    String(bs, Charsets.UTF_8)
                                } else null
                                // This entry checks the alias against a KeyedStringDecoder result
                                // instead of StringCodec, and its short loop of 6 steps means a
                                // 7-byte key.
                                3583 -> if (alias == KeyedStringDecoder.decode(byteArrayOf(-56, -7), 186)) {
                                    val bs = byteArrayOf()
                                    for (i in 6 downTo 1) {
                                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    }
                                    bs[0] = (bs[0].toInt() xor 1).toByte()
                                    String(bs, Charsets.UTF_8)
                                } else null
                                else -> null
                            }
                            if (fieldName == null) {
                                fieldName = when (alias.hashCode()) {
                                    3614 -> if (alias == KeyedStringDecoder.decode(byteArrayOf(), 30)) {
                                        val bs = byteArrayOf()
                                        for (i in 7 downTo 1) {
                                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                        }
                                        bs[0] = (bs[0].toInt() xor 115).toByte()
                                        String(bs, Charsets.UTF_8)
                                    } else null
                                    3645 -> if (alias == StringCodec.decode(byteArrayOf(), 101)) {
                                        val bs = byteArrayOf()
                                        for (i in 8 downTo 1) {
                                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                        }
                                        bs[0] = (bs[0].toInt() xor 245).toByte()
                                        String(bs, Charsets.UTF_8)
                                    } else null
                                    else -> null
                                }
                            }
                        }
                    }
                }
                // A resolved name ends the method at once; otherwise any later annotations on the
                // same field are still examined.
                if (fieldName != null) {
                    return fieldName
                }
            }
        }
        // Fields with no FieldAlias, or with one that matched no table, keep their declared Java
        // name.
        return field.name
    }
}
