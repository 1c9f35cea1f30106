/*
 * A dialog sheet that shows a batch of records handed in through updateItems, which must be called
 * before the view is created. It picks one of two layouts by mode and builds a title, a count line
 * and two coloured messages from the first record's url and the number of records. It routes the
 * close, delete and confirm clicks to listener classes that each receive this sheet, and loads
 * extra content into frameLayout through SlotLoader.
 */
package app.cleanup.albumguide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.host.impl.HostFactory
import app.ui.config.SlotLoader
import app.data.entity.Record
import app.cleanup.ui3.databinding.SheetBinding
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import app.util2.ColorSpanBuilder
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.widget.drawable.shape.RoundedDrawable
import app.core.helper.codec.StringTableDecoder
import app.core.text.codec.strings.StringDecoder
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class CleanupSheet : BaseDialogFragment() {
    /**
     * Holds the records that updateItems puts in and that onCreateView reads once. If the list is
     * empty when the view is created, items[0] throws.
     */
    val items = arrayListOf<Record>()
    lateinit var binding: SheetBinding

    /**
     * If the mode matches neither branch in onCreateView, neither layout's visibility is changed,
     * so both keep what the layout file sets.
     */
    private var mode: String = ""
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Replaces the earlier records rather than adding to them. The new records and mode show only
     * in a view created afterwards.
     */
    fun updateItems(list: List<Record>, mode: String) {
        this.mode = mode
        items.clear()
        items.addAll(list)
    }


    internal var listener: Listener? = null
    override fun createBackgroundDrawable(): Drawable = RoundedDrawable(context, 0)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Stored in the lateinit field first, because reading binding before onCreateView has run
        // throws UninitializedPropertyAccessException.
        val binding = SheetBinding.inflate(inflater, container, false)
        this.binding = binding
        // Shows the layout that matches the current mode
        when (mode) {
            // Each branch shows one layout and hides the other.
            StringDecoder.decode(byteArrayOf(), 33) -> {
                StringTableDecoder.setVisibility(byteArrayOf(), 216, binding.secondLayout, View.VISIBLE)
                StringTableDecoder.setVisibility(byteArrayOf(), 180, binding.firstLayout, View.GONE)
            }

            StringDecoder.decode(byteArrayOf(), 255) -> {
                StringTableDecoder.setVisibility(byteArrayOf(), 49, binding.firstLayout, View.VISIBLE)
                StringTableDecoder.applyVisibility(byteArrayOf(), 247, binding.secondLayout, View.GONE)
            }
        }
        binding.closeView.setOnClickListener(DismissClickListener(this))
        binding.deleteButton.setOnClickListener(ConfirmDeleteClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        val size = items.size
        // Only the first record's url decides the type and action words. The call throws when that
        // url is null.
        val path = items[0].url!!
        // The type word depends on whether the path ends with a given suffix, with one value
        // chosen for a match and another otherwise.
        val type: String = if (path.endsWith(oOOOoOo0.o0OoOOoO(byteArrayOf(), 178))) StringDecoder.decode(byteArrayOf(), 95) else oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)
        val action: String = if (path.endsWith(StringDecoder.decode(byteArrayOf(), 197))) oOOOoOo0.o0OoOOoO(byteArrayOf(), 165) else oOOOoOo0.o0OoOOoO(byteArrayOf(), 132)
        // The title is the action word followed by a fixed suffix.
        binding.titleView.text = StringBuilder().append(action).append(StringDecoder.decode(byteArrayOf(), 74)).toString()
        binding.countView.text = StringTableDecoder.newBuilder(byteArrayOf(), 27, binding.countView).append(StringDecoder.decode(byteArrayOf(), 168)).append(action).toString()
        val colorSpan = ColorSpanBuilder()
        // Highlighted count, shared by both texts below
        val builder = colorSpan.colorText(
            StringTableDecoder.formatCount(size, type),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 100))
        )
        // The first message is a prefix, then the shared coloured count, then a coloured suffix.
        // The second message, sb2, starts directly with the same count.
        val sb1 = SpannableStringBuilder().apply {
            append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 236))
                .append(builder)
                .append(colorSpan.colorText(oOOOoOo0.o0OoOOoO(byteArrayOf(), 90), Color.parseColor(StringDecoder.decode(byteArrayOf(), 161))))
        }
        val sb2 = SpannableStringBuilder().apply {
            append(builder)
                .append(colorSpan.colorText(oOOOoOo0.o0OoOOoO(byteArrayOf(), 113), Color.parseColor(StringDecoder.decode(byteArrayOf(), 188))))
        }
        binding.messageView.text = sb1
        binding.footerView.text = sb2

        // Loads content into frameLayout through a HostFactory host, with this sheet as owner and
        // a ProgressVisibilityConsumer bound to it as the callback.
        SlotLoader.instance.loadInternal(oOOOoOo0.o0OoOOoO(byteArrayOf(), 40), HostFactory.create(binding.frameLayout), this, DefaultCardBinder(), callback = ProgressVisibilityConsumer<Any>(this))
        return binding
    }

    /**
     * Nothing to load here, because the sheet's data comes in through updateItems.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    interface Listener {
        fun delete()
        fun onConfirm()
    }

    companion object
}
