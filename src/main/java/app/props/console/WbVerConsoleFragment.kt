/*
 * Builds the entries for a console list screen. On the IO dispatcher it lists the names in one
 * asset folder and reads a config parsed from assets. When that config has entries, two items
 * showing its values come first, then one item for each asset name. Each item pairs a label with a
 * suspend next() that yields its value. The binding is set in onCreateView, so recyclerView and
 * the title depend on that call having run.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.xml.ConfigParser
import app.core.common.proxy.databinding.PppLayoutConsoleListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : ConsoleBaseFragment() {

    private lateinit var binding: PppLayoutConsoleListBinding

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        // Asset listing and config parsing run on the IO dispatcher so the caller's thread does
        // not block on disk reads.
        val files = withContext(Dispatchers.IO) {
            val enc = byteArrayOf()
            for (i in enc.size - 1 downTo 1) {
                enc[i] = (enc[i].toInt() xor enc[i - 1].toInt()).toByte()
            }
            enc[0] = (93 xor enc[0].toInt()).toByte()
            activity.assets.list(String(enc, Charsets.UTF_8))
        }
        // The capacity is the asset count plus two for the optional config items, or just two when
        // the listing is null.
        val items = ArrayList<ConsoleItem>((files?.size ?: 0) + 2)

        val propParser = ConfigParser.AssetConfigParser(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 56),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 217))
        // A null entry list and an empty one both count as no config, so the two value items are
        // then left out.
        val isWbProp = (withContext(Dispatchers.IO) { propParser.getEntries() }?.isEmpty() == false)
        if (isWbProp) {
            addItem(items, ValueSequence(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 79),
                propParser,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 109)))
            addItem(items, ValueSequence(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 230),
                propParser,
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 152)))
        }

        // When the listing is null, no asset items are added.
        files?.forEach {
            addItem(items, SplitAtDash(it))
        }
        return items
    }

    /**
     * This reads the lateinit binding, so using it before onCreateView throws.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): ViewDataBinding {
        binding = PppLayoutConsoleListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 27)
    }

    // Keeps the part before the first '-' as the text and yields the part after it.
    class SplitAtDash(sequence: CharSequence) : TextSequence(sequence) {
        /**
         * The text is replaced by the head, so each call splits what is left. For example, "a-b-c"
         * yields "b-c" and leaves "a". A second call finds no dash and returns defaultText.
         */
        override suspend fun next(): CharSequence? =
            text.indexOf('-').let {
                if (it != -1) {
                    val head = text.subSequence(0, it)
                    val tail = text.subSequence(it + 1 /* '-' */, text.length)
                    text = head
                    tail
                } else defaultText
            }
    }

    class ValueSequence(sequence: CharSequence, val propParser: ConfigParser, val value: String) :
        TextSequence(sequence) {
        /**
         * The parser is queried on every call and the result is not cached.
         */
        override suspend fun next(): CharSequence? = propParser.getValue(value)
    }
}
