/*
 * Builds an About screen: once the activity exists, it assembles four fixed AboutItem rows, binds
 * an optional fifth item straight onto the fragment layout, and shows the rows in a vertical
 * RecyclerView. The extra item's text comes from matching a stored number against each variant
 * kind's code, and the item is attached only when that text is non-empty. AboutAdapter uses each
 * row's type as its view type and binds it through ItemViewHolder, which runs the row's Runnable
 * when its button is clicked.
 */
package app.about.feed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import app.about.open.R
import app.crash.AssetReader
import app.about.open.databinding.AboutFragmentBinding
import app.about.open.databinding.AboutOptionItemBinding
import app.about.open.variant.kind.Alpha
import app.about.open.variant.kind.Beta
import app.about.open.variant.kind.Delta
import app.about.open.variant.kind.Epsilon
import app.about.open.variant.kind.Eta
import app.about.open.variant.kind.Gamma
import app.about.open.variant.kind.Iota
import app.about.open.variant.kind.Kappa
import app.about.open.variant.kind.Theta
import app.about.open.variant.kind.Zeta
import app.framework.ui.common.core.adapter.BaseAdapter
import app.framework.ui.common.core.adapter.BaseViewHolder
import app.framework.ui.common.core.fragment.BaseFragment
import app.cache.storage.AppInitializer
import app.cache.storage.EventBus
import app.props.console.PasswordDialogTask
import app.autosize.ActivityTracker
import app.toolkit.builder.codec.decoder.StringTableDecoder
import app.toolkit.text.codec.decoder.TextDecoder
import java.util.Objects
import protect.strings.codec.text.decoder.StringDecoder
import unnamed.ActionCallback

/**
 * The ARouter annotation lets this fragment be looked up by this path rather than by class.
 */
@Route(path = "/open/fragment/about")
class AboutFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment host adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.open_fragment_about, container, false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.track(StringDecoder.decode(byteArrayOf(), 120))
        activity?.title = TextDecoder.decode(byteArrayOf(), 4)
        // Keys 0 to 3 tell the rows apart for equals; the first row is a type 2 row that also
        // carries a value.
        val items = arrayListOf(
            AboutItem(0, StringDecoder.decode(byteArrayOf(), 149), type = 2,
                action = PasswordDialogTask(requireActivity())).apply {
                // value is the app version appended to the builder returned by
                // StringTableDecoder.createBuilder('v').
                value = StringTableDecoder.createBuilder('v')
                        .append(AppInitializer.appInfo.getAppVersion()).toString()
            },
            AboutItem(1, StringDecoder.decode(byteArrayOf(), 129), type = 1, action = ActionCallback.SECOND_ROW),
            AboutItem(2, StringDecoder.decode(byteArrayOf(), 93), type = 1, action = ActionCallback.THIRD_ROW),
            AboutItem(3, StringDecoder.decode(byteArrayOf(), 204), type = 1, action = FeedLauncher(this))
        )
        // the stored value falls back to 1 when it is not a number
        when (AssetReader.readerLazy.value.getValue(TextDecoder.decode(byteArrayOf(), 183)).toIntOrNull() ?: 1) {
            // The first branch whose code equals the stored number picks the text; a number
            // matching no code falls to else.
            Alpha.code -> StringDecoder.decode(byteArrayOf(), 1)
            Beta.code -> TextDecoder.decode(byteArrayOf(), 198)
            Gamma.code -> StringDecoder.decode(byteArrayOf(), 139)
            Delta.code -> TextDecoder.decode(byteArrayOf(), 65)
            Epsilon.code -> StringDecoder.decode(byteArrayOf(), 154)
            Zeta.code -> StringDecoder.decode(byteArrayOf(), 153)
            Eta.code -> TextDecoder.decode(byteArrayOf(), 12)
            Theta.code -> StringDecoder.decode(byteArrayOf(), 60)
            Iota.code -> StringDecoder.decode(byteArrayOf(), 161)
            Kappa.code -> {
                StringDecoder.decode(byteArrayOf(), 156)
            }
            else -> StringDecoder.decode(byteArrayOf(), 29)
        }.run {
            // An empty result means no extra row, so the layout's extra item stays unset.
            if (isNotEmpty()) {
                // Key 4 continues the list keys, but this item never enters the adapter list; it
                // goes to the fragment binding instead.
                val extraItem = AboutItem(4, TextDecoder.decode(byteArrayOf(), 171), type = 2,
                    action = ActionCallback.EXTRA_ROW).apply {
                    // this@run is the string chosen by the when expression, not the AboutItem
                    // receiver of apply.
                    value = this@run
                }
                (obtainBinding() as AboutFragmentBinding).setExtraItem(extraItem)
            }
        }
        val aboutAdapter = AboutAdapter(requireContext())
        (obtainBinding() as AboutFragmentBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (obtainBinding() as AboutFragmentBinding).recyclerView.adapter = aboutAdapter
        aboutAdapter.submitList(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Objects.requireNonNull throws NullPointerException if ActivityTracker.instance is null
        // when the view is torn down.
        Objects.requireNonNull(ActivityTracker.instance)
    }

    override fun initData() {}

    companion object {
        @JvmField
        val DEFAULT_KEY = 0
    }

    inner class AboutAdapter(context: Context) : BaseAdapter(context) {

        override fun getItemViewType(position: Int): Int {
            return (getItem(position) as AboutItem).type
        }

        /**
         * viewType is not read, so type 1 and type 2 rows inflate the same layout, though
         * RecyclerView still pools their holders separately.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                DataBindingUtil.inflate(
                    inflater, R.layout.open_item_about_opt2, parent, false
                )
            )
        }

        /**
         * A null item is skipped, leaving the holder's earlier binding in place.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as BaseViewHolder
            (getItem(position) as AboutItem?)?.let {
                viewHolder.bind(it, position)
            }
        }
    }

    inner class ItemViewHolder(itemBinding: AboutOptionItemBinding)
        : BaseViewHolder(itemBinding), View.OnClickListener {
        /**
         * executePendingBindings applies the new item at once, so a recycled row does not briefly
         * show old data.
         */
        override fun bind(data: Any?, position: Int) {
            val item = data as AboutItem
            (binding as AboutOptionItemBinding).button.setOnClickListener(this)
            (binding as AboutOptionItemBinding).item = item
            (binding as AboutOptionItemBinding).executePendingBindings()
        }

        /**
         * The action is read from the binding at click time, so a recycled holder runs the
         * Runnable of the item it currently shows; nothing runs when no item is bound.
         */
        override fun onClick(v: View?) {
            (binding as AboutOptionItemBinding).item?.action?.run()
        }

    }

    class AboutItem(val key: Int, val title: CharSequence, val type: Int, val action: Runnable) {

        /**
         * Kept out of equals and hashCode, so changing it never changes an item's equality.
         */
        var value: String = ""

        /**
         * action and value are ignored: items with the same key, title and type are equal even
         * with different actions.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is AboutItem
                    && key == other.key && title == other.title && type == other.type)
        }

        /**
         * Uses the same fields as equals so equal items hash alike; for key 1 and type 1 the
         * result is 962 plus 31 times the title's hash.
         */
        override fun hashCode(): Int {
            var result = key
            result = 31 * result + title.hashCode()
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return StringTableDecoder.decode(byteArrayOf(-45), 250, StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 85)).append(key)
                .append(StringDecoder.decode(byteArrayOf(), 57))
                .append(title)
                .append(TextDecoder.decode(byteArrayOf(), 215)).append(type))
        }
    }

}
