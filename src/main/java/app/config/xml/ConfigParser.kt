/*
 * Reads a flat XML config, with one level of child elements under a root element, into tag/text
 * entries. The entries are kept both as a list and as a map keyed by tag. Subclasses supply the
 * root tag name and the input stream, and AssetConfigParser reads an app asset. load() parses the
 * input, then swaps the list and rebuilds the map while holding a lock on the parser. getValue
 * only reads the map, so load() or getEntries() must run first; getEntries loads lazily and logs
 * failures instead of throwing them.
 */
package app.config.xml

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import base.common.calls.internal.CallHelper
import base.common.strings.internal.StringDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.base.framework.core.util.log.LogHelper
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class ConfigParser {

    val context get() = AppComponentHolder.baseAppComponent.context()

    /**
     * 配置文件根节点
     */
    abstract val rootTag: String

    /**
     * Each load replaces this with a new list; the list is never changed in place.
     */
    private var entries: List<ConfigEntry> = mutableListOf()

    private val entryMap = HashMap<String, ConfigEntry>(16)

    /**
     * Returns "" both for a missing key and for an element with no text, so the two cases cannot
     * be told apart.
     */
    fun getValue(key: String): String {
        return entryMap[key]?.text ?: ""
    }

    @Throws(IOException::class)
    abstract fun openStream(): InputStream

    @Throws(IOException::class, XmlPullParserException::class)
    fun load() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringDecoder.decode(byteArrayOf(), 216), false)
        openStream().use {
            InputStreamReader(it, oOOOoOo0.o0OoOOoO(byteArrayOf(), 167)).use { reader ->
                parser.setInput(reader)
                // Advances to the first start tag, which parseEntries requires to be the root.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val entries = parseEntries(parser)
                // Parsing happens outside the lock and only the swap is guarded. A repeated tag
                // keeps both entries in the list, but the later one wins in the map.
                synchronized(this@ConfigParser) {
                    this@ConfigParser.entries = entries
                    entryMap.clear()
                    entries.forEach {
                        entryMap[it.tag] = it
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parseEntries(parser: XmlPullParser): List<ConfigEntry> {
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        val entries = mutableListOf<ConfigEntry>()
        var entry: ConfigEntry? = null
        // Example: <root><a>x</a><b><c/>y</b></root> gives a=x and b=y. Here c is skipped whole,
        // text outside any entry is dropped, and a later text run inside an entry replaces an
        // earlier one.
        while (parser.next() != XmlPullParser.END_TAG || parser.name != rootTag) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    if (entry != null) {
                        // Skip the nested element up to its matching end tag
                        check(parser.eventType == XmlPullParser.START_TAG)
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> depth--
                                XmlPullParser.START_TAG -> depth++
                            }
                        }
                    } else {
                        entry = ConfigEntry(parser.name, "")
                    }
                }
                XmlPullParser.TEXT -> {
                    entry?.text = parser.text ?: ""
                }
                XmlPullParser.END_TAG -> {
                    entry?.let { entries.add(it) }
                    entry = null
                }
                else -> {

                }
            }
        }
        return entries
    }

    class ConfigEntry(
        var tag: String,
        var text: String
    ) {

        override fun equals(other: Any?): Boolean {
            return this === other || other is ConfigEntry && tag == other.tag && text == other.text
        }

        override fun hashCode(): Int {
            return tag.hashCode() * 31 + text.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 33)).append(tag)
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 199)).append(text)
            return CallHelper.finishText(byteArrayOf(8), 33, builder)
        }
    }

    fun getEntries(): List<ConfigEntry> {
        // An empty list triggers a new load, so a config with no entries, or one whose stream
        // fails, is read again on every call. On failure the error is logged and the empty list is
        // returned.
        if (entries.isEmpty()) {
            try {
                load()
            } catch (e: Exception) {
                LogHelper.logException(
                    e,
                    CallHelper.finishMessage(
                        byteArrayOf(), 37,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 207)).append(rootTag)
                    )
                )
            }
        }
        return entries
    }

    class AssetConfigParser(
        private val fileName: String, override val rootTag: String
    ) : ConfigParser() {

        /**
         * load's use block closes this stream.
         */
        override fun openStream(): InputStream = context.assets.open(fileName)
    }

    companion object
}
