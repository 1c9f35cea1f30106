package ad.config.model

import ad.support.strings.StringDecoder
import ad.support.text.StringBuilderHelper
import java.io.Serializable
import lib.strings.StringCipher

/**
 * Route-path record: a name, a value, a raw encoded path and an ordered list
 * of raw segments. The segment lookup and the normalized path are built lazily
 * by [ensureParsed] and are not serialized.
 */
class RoutePath(
    val name: String,
    val value: String,
    /** Raw path segments, not yet split into name and value. */
    val segments: List<String>,
    /** Trimmed and joined after [name] and [value] when the path is normalized. */
    val encodedPath: String
) : Serializable {

    /** Segment names in their original order. */
    @Transient
    var segmentNames: MutableList<String> = ArrayList()

    /** Segments keyed by name; built on first use. */
    @Transient
    var segmentsByName: Map<String, NameValue> = emptyMap()

    /** Normalized path; empty until [ensureParsed] runs. */
    @Transient
    var normalizedPath: String = ""

    /** Deserializing skips the initializers above, so the transient fields start empty again here. */
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        segmentNames = ArrayList()
        segmentsByName = emptyMap()
        normalizedPath = ""
    }

    /**
     * Returns the value of the segment at the 1-based [index], or an empty
     * string when there is none.
     */
    fun segmentAt(index: Int): String {
        ensureParsed()
        val key = segmentNames.getOrNull(index - 1).orEmpty()
        ensureParsed()
        key.ifEmpty { return "" }
        return segmentsByName[key]?.value.orEmpty()
    }

    /**
     * Builds the segment lookup and the normalized path on first use.
     */
    fun ensureParsed() {
        try {
            if (segments.isNotEmpty() && segmentsByName.isNullOrEmpty()) {
                val matrix = HashMap<String, NameValue>()
                segmentNames.clear()
                for (segmentValue in segments) {
                    val segment: NameValue = if (segmentValue.isNotEmpty()) {
                        val parts = segmentValue.split(*arrayOf<String>())
                        when {
                            parts.isEmpty() -> NameValue("", "")
                            parts.size == 1 -> NameValue(parts[0], "")
                            parts.size > 1 -> NameValue(parts[0], parts[1])
                            else -> NameValue("", "")
                        }
                    } else {
                        NameValue("", "")
                    }

                    matrix[segment.name] = segment
                    segmentNames.add(segment.name)
                }
                segmentsByName = matrix
            }

            if (normalizedPath.isNullOrEmpty()) {
                val slug = encodedPath.trim().takeIf { it.isNotEmpty() } ?: ""
                normalizedPath = segments.joinToString(
                    StringDecoder.decode(byteArrayOf(), 48),
                    transform = AudioAdapterFactory.PLAIN
                )
                val joined = arrayOf(name, value, slug).joinToString(
                    StringCipher.decrypt(byteArrayOf(), 68),
                    transform = AudioAdapterFactory.KEYED
                )
                normalizedPath = "$joined/$normalizedPath"
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    /** Wraps the normalized path in a single-entry map. */
    fun toMap(): Map<String, String> {
        ensureParsed()
        return mapOf(
            StringDecoder.decode(byteArrayOf(), 131) to normalizedPath
        )
    }

    /** The path's event parameters (as [toMap]). */
    fun params(): Map<String, String> = toMap()

    class NameValue(val name: String, val value: String) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 226)).append(name)
                .append(StringDecoder.decode(byteArrayOf(), 42)).append(value)
            return StringBuilderHelper.appendDecodedAndBuild(byteArrayOf(), 122, builder)
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is NameValue) return name == other.name && value == other.value
            return false
        }
        override fun hashCode(): Int = 31 * name.hashCode() + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val left = this
        val right = other as RoutePath
        left.ensureParsed()
        right.ensureParsed()

        return left.normalizedPath == right.normalizedPath
    }

    override fun hashCode(): Int {
        ensureParsed()
        return 31 * normalizedPath.hashCode()
    }
}
