/*
 * Holds a configuration record read from JSON under short key aliases: mostly strings, lists of
 * FilterRule entries and one LaunchConfig. Defaults come from decoder calls at construction.
 * Setters are private, so outside code only reads the values. Numeric settings come from derived
 * members: lazy delegates that parse a source string and then clamp it or fall back, and getters
 * that parse on every call or cache behind a -1 marker. Boolean getters compare a field to a
 * decoded constant. FilterRule entries keep their own parsed-value cache.
 */
package ad.config.model

import app.cache.storage.StringDecoder
import app.cache.text.BuilderDecoder
import app.common.value.LazyValue
import ad.config.model.FieldAlias as JsonField
import ad.config.model.FieldAlias as JsonKey
import app.text.TextDecoder
import java.util.concurrent.Callable

class NameValue {
    /**
     * Each annotation gives the JSON key the property is read from. FieldAlias is imported as both
     * JsonKey and JsonField, so the two names act the same.
     */
    @JsonKey("n")
    var altRules: List<FilterRule>? = null
        private set
    @JsonKey("l")
    var extraRules: List<FilterRule>? = null
        private set
    @JsonKey("j")
    var reserveRules: List<FilterRule>? = null
        private set
    @JsonKey("q")
    var versionTag: String? = null
        private set
    @JsonKey("f2")
    var tierRules: List<FilterRule>? = null
        private set
    @JsonKey("h")
    var bucketRules: List<FilterRule>? = null
        private set
    @JsonKey("m")
    var groupRules: List<FilterRule>? = null
        private set
    @JsonKey("o")
    var installReferrer: String? = null
        private set
    @JsonKey("i")
    var fallbackRules: List<FilterRule>? = null
        private set
    @JsonKey("r")
    var experimentTag: String? = null
        private set
    @JsonKey("lotteStyleCtr")
    var styleControl: LaunchConfig? = null
        private set
    @JsonKey("p")
    var endpoint: String? = null
        private set
    @JsonKey("e")
    var cacheMaxAge: String? = StringDecoder.decode(byteArrayOf(), 18)
        private set
    @JsonKey("f")
    private var hostName: String? = ""
    /**
     * Marker for getCacheMaxAgeValue, where -1 means not yet computed. It is transient, so it is
     * neither serialized nor restored.
     */
    @Transient private var oneTimeOffset: Long = -1L
    @JsonKey("g")
    var regionCode: String? = ""
        private set
    @JsonKey("k")
    var sessionToken: String? = StringDecoder.decode(byteArrayOf(), 103)
        private set
    @JsonKey("a4")
    var cacheKey: String? = TextDecoder.decode(byteArrayOf(), 230)
        private set
    @JsonKey("a5")
    var buildFlavor: String? = TextDecoder.decode(byteArrayOf(), 123)
        private set
    @JsonKey("a6")
    var appVersion: String? = TextDecoder.decode(byteArrayOf(), 26)
        private set
    @JsonKey("a7")
    var channel: String? = TextDecoder.decode(byteArrayOf(), 132)
        private set
    @JsonKey("a8")
    var countryCode: String? = TextDecoder.decode(byteArrayOf(), 36)
        private set
    @JsonKey("a9")
    private var timeZone: String? = StringDecoder.decode(byteArrayOf(), 180)
    @JsonKey("s")
    var deviceId: String? = TextDecoder.decode(byteArrayOf(), 42)
        private set
    @JsonKey("t")
    var sdkVersion: String? = StringDecoder.decode(byteArrayOf(), 233)
        private set
    @JsonKey("u")
    var region: String? = TextDecoder.decode(byteArrayOf(), 216)
        private set
    @JsonKey("v")
    var osVersion: String? = TextDecoder.decode(byteArrayOf(), 187)
        private set
    @JsonKey("w")
    var retryLimit: String? = StringDecoder.decode(byteArrayOf(), 47)
        private set
    @JsonKey("x")
    var requestTimeoutMillis: String? = TextDecoder.decode(byteArrayOf(), 213)
        private set
    @JsonKey("y")
    private var samplingTag: String? = TextDecoder.decode(byteArrayOf(), 36)
    @JsonKey("z")
    private var cohort: String? = StringDecoder.decode(byteArrayOf(), 30)
    @JsonKey("a1")
    var mode: String? = StringDecoder.decode(byteArrayOf(), 187)
        private set
    @JsonKey("b1")
    var manufacturer: String? = TextDecoder.decode(byteArrayOf(), 160)
        private set
    @JsonKey("c1")
    var buildNumber: String? = ""
        private set
    @JsonKey("d1")
    var maxAttemptsText: String = StringDecoder.decode(byteArrayOf(), 96)
        private set
    @JsonKey("e1")
    var maxAttempts: String = StringDecoder.decode(byteArrayOf(), 163)
        private set
    @JsonKey("f1")
    var deviceType: String? = TextDecoder.decode(byteArrayOf(), 88)
        private set
    @JsonKey("g1")
    var deviceModel: String? = ""
        private set
    @JsonKey("h1")
    var osName: String? = StringDecoder.decode(byteArrayOf(), 66)
        private set
    @JsonKey("i1")
    var networkType: String? = TextDecoder.decode(byteArrayOf(), 215)
        private set
    @JsonKey("j1")
    var flushInterval: String? = StringDecoder.decode(byteArrayOf(), 15)
        private set
    @JsonKey("a2")
    var packageName: String? = StringDecoder.decode(byteArrayOf(), 158)
        private set
    @JsonKey("a3")
    var locale: String? = StringDecoder.decode(byteArrayOf(), 82)
        private set
    @JsonKey("b2")
    var sessionKey: String? = StringDecoder.decode(byteArrayOf(), 94)
        private set
    @JsonKey("c2")
    var serverTime: String? = TextDecoder.decode(byteArrayOf(), 212)
        private set
    @JsonKey("d2")
    var screenDensity: String? = StringDecoder.decode(byteArrayOf(), 64)
        private set
    @JsonKey("e2")
    var versionBuild: String? = TextDecoder.decode(byteArrayOf(), 63)
        private set
    @JsonKey("g2")
    private var cacheDuration: String? = StringDecoder.decode(byteArrayOf(), 59)

    /**
     * The delegate field is transient, so only the source string counts as data. LazyLong pairs
     * this callable with TimeoutCallable. This callable parses deviceId (key "s"). It gives null
     * for null or empty text, for text equal to the decoded marker, or for non-numeric text such
     * as "abc"; "90" gives 90.
     */
    @delegate:Transient
    val cacheMaxAgeLazy: Long by LazyLong(Callable {
        val s = deviceId
        if (s.isNullOrEmpty() || s == StringDecoder.decode(byteArrayOf(), 186)) null else s.toLongOrNull()
    })

    @delegate:Transient
    val cacheTtlLazy: Long by LazyLong(Callable {
        val s = sdkVersion
        if (s.isNullOrEmpty() || s == StringDecoder.decode(byteArrayOf(), 96)) null else s.toLongOrNull()
    })

    @delegate:Transient
    val flushIntervalLazy: Long by LazyLong(Callable {
        // Same scheme, reading region (key "u").
        val s = region
        if (s.isNullOrEmpty() || s == StringDecoder.decode(byteArrayOf(), 119)) null else s.toLongOrNull()
    })

    @delegate:Transient
    private val hostTtlLazy: Long by LazyLong(Callable {
        val s = packageName
        if (s.isNullOrEmpty() || s == StringDecoder.decode(byteArrayOf(), 199)) null else s.toLongOrNull()
    })

    @delegate:Transient
    private val blankLongLazy: Long by LazyLong(Callable {
        val s = ""
        if (s.isEmpty() || s == StringDecoder.decode(byteArrayOf(), 130)) null else s.toLongOrNull()
    })

    @delegate:Transient
    private val negatedLongLazy: Long by LazyLong(Callable {
        val s = ""
        if (s.isEmpty() || s == TextDecoder.decode(byteArrayOf(0), 48)) null else s.toLongOrNull()
    })

    @delegate:Transient
    private val emptyLongLazy: Long by LazyLong(Callable {
        val s = ""
        if (s.isEmpty() || s == StringDecoder.decode(byteArrayOf(), 5)) null else s.toLongOrNull()
    })

    /**
     * Int settings pass ValueCallable(50) together with a callable that gives null for empty or
     * non-integer text and otherwise raises the value to at least 1. So "0" and "-4" both become
     * 1, while "30" stays 30. This one reads osVersion (key "v").
     */
    @delegate:Transient
    private val screenDensityLazy: Int by LazyValue(ValueCallable(50), Callable {
        val s = osVersion
        if (s.isNullOrEmpty()) null else maxOf(s.toIntOrNull() ?: return@Callable null, 1)
    })

    @delegate:Transient
    val requestTimeoutLazy: Int by LazyValue(ValueCallable(50), Callable {
        val s = requestTimeoutMillis
        if (s.isNullOrEmpty()) null else maxOf(s.toIntOrNull() ?: return@Callable null, 1)
    })

    @delegate:Transient
    val deviceIdLazy: Int by LazyValue(ValueCallable(50), Callable {
        val s = retryLimit
        if (s.isNullOrEmpty()) null else maxOf(s.toIntOrNull() ?: return@Callable null, 1)
    })

    @delegate:Transient
    private val sessionKeyLazy: Int by LazyValue(ValueCallable(50), Callable {
        val s = sessionKey
        if (s.isNullOrEmpty()) null else maxOf(s.toIntOrNull() ?: return@Callable null, 1)
    })

    /**
     * The Long variant pairs LongValueCallable(120L) with the same rule, clamped at 1L, and reads
     * sessionToken (key "k").
     */
    @delegate:Transient
    private val sessionTokenLazy: Long by LazyValue(LongValueCallable(120L), Callable {
        val s = sessionToken
        if (s.isNullOrEmpty()) null else maxOf(s.toLongOrNull() ?: return@Callable null, 1L)
    })

    /**
     * Parses cacheMaxAge as an Int first. So "300" gives 300, but "3000000000" is outside Int
     * range and gives 0, as do null and non-numeric text. The result is kept in oneTimeOffset. A
     * parsed -1 equals the marker, so it is recomputed on every call, with the same result.
     */
    fun getCacheMaxAgeValue(): Long {
        if (oneTimeOffset == -1L) {
            oneTimeOffset = cacheMaxAge?.toIntOrNull()?.toLong() ?: 0L
        }
        return oneTimeOffset
    }

    /**
     * Parsed on every access. Gives 3 when maxAttemptsText is not an integer, for example "" or
     * "3.5"; maxAttemptsCount below follows the same rule.
     */
    val retryCount: Int
        get() = maxAttemptsText.toIntOrNull() ?: 3

    val maxAttemptsCount: Int
        get() = maxAttempts.toIntOrNull() ?: 3

    /**
     * These flags are exact, case-sensitive string matches against decoded constants, evaluated on
     * every access.
     */
    val isFlag: Boolean
        get() = flushInterval == TextDecoder.decode(byteArrayOf(), 48)

    val isSamplingTagMatched: Boolean
        get() = samplingTag == TextDecoder.decode(byteArrayOf(), 20)

    val isCacheDurationMatched: Boolean
        get() = cacheDuration == TextDecoder.decode(byteArrayOf(), 69)

    val isModeMatched: Boolean
        get() = mode == StringDecoder.decode(byteArrayOf(), 220)

    val isDeviceTypeMatched: Boolean
        get() = deviceType == StringDecoder.decode(byteArrayOf(), 15)

    val isNetworkTypeMatched: Boolean
        get() = networkType == StringDecoder.decode(byteArrayOf(), 0)

    /**
     * Declared inner so that TimeoutCallable, itself inner, can read this instance's cacheMaxAge.
     */
    inner class LazyLong(callable: Callable<Long?>) : LazyValue<Long>(TimeoutCallable(), callable)

    // Fallback for the long settings: the "e" value parsed as a long, 60 when it does not parse.
    inner class TimeoutCallable : Callable<Long> {
        // cacheMaxAge is read when the fallback is called, not when the delegate is built, so the
        // current field value is used.
        override fun call(): Long {
            val s = cacheMaxAge
            val text = if (s.isNullOrEmpty()) TextDecoder.decode(byteArrayOf(), 131) else s
            return text.toLongOrNull() ?: 60L
        }
    }

    /**
     * One entry of the rule lists: paths, a name, a value holding integer text, and a close flag,
     * read from JSON the same way as the outer fields.
     */
    class FilterRule {
        @JsonField("path")
        var paths: List<String>? = null
            private set
        @JsonKey("k1")
        var name: String = ""
        @JsonKey("l1")
        var value: String = ""
            private set
        @JsonField("outNewsSw")
        private var outNewsSwitch: String = ""
        @JsonKey("m1")
        private var tag: String = ""
        @JsonField("close")
        var closeFlag: String? = StringDecoder.decode(byteArrayOf(), 178)
        @Transient private var cachedValue: Int = -1

        /**
         * True only when closeFlag is non-null, non-empty and equal to the decoded constant.
         */
        fun hasCloseFlag(): Boolean = !this.closeFlag.isNullOrEmpty() && this.closeFlag == StringDecoder.decode(byteArrayOf(), 186)

        /**
         * Parses value once and caches the result in cachedValue. When value is not an integer,
         * for example "x", the elvis returns the marker -1 without storing anything, so parsing is
         * tried again on each call. A value of "7" is stored and returned from then on. A value of
         * "-1" equals the marker and is reparsed every time.
         */
        fun getCachedValue(): Int {
            if (cachedValue == -1) {
                cachedValue = value.toIntOrNull() ?: return cachedValue
            }
            return cachedValue
        }

        /**
         * Appends name, value and paths between decoded separator strings. The builder then goes
         * to BuilderDecoder.decode with a fixed byte pair and a number, and that call's return
         * value is the resulting text.
         */
        override fun toString(): String = BuilderDecoder.decode(byteArrayOf(-107, -68), 178, StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 188)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 79)).append(value)
            .append(TextDecoder.decode(byteArrayOf(), 118)).append(paths))
    }
}
