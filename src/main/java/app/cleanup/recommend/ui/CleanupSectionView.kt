/*
 * Builds a collapsible section with two vertical lists: Payload entries in itemList through
 * itemAdapter, and Record entries in sectionList through adapter. createView inflates and binds
 * the layout, registers one binder on each MultiTypeAdapter and sets up both RecyclerViews. It
 * must run before expanded is changed or updateItemAdapter is called, because both use the
 * lateinit binding and adapters. Tapping the header flips expanded, and tapping the action text
 * calls onToggleClick.
 */
package app.cleanup.recommend.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.context.AppContext
import app.cleanup.common.R
import app.cleanup.common.databinding.CleanupSectionBinding
import app.media.model.ViewItem
import app.cleanup.adapter.CleanupItemAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.model.records.Payload
import app.model.records.Record
import app.model.records.Url2
import app.base.core.common.di.holder.AppComponentHolder
import app.core.lib.base.common.widget.drawable.SpacingDecoration
import app.guard.reflect.call.ReflectInvoker
import com.drakeet.multitype.MultiTypeAdapter
import shield.strings.codec.impl.TextDecoder

class CleanupSectionView(
    context: Context,
    private val onToggleClick: () -> Unit,
    val onStateChanged: (Boolean, Payload) -> Unit,
    val onItemClick: (Record) -> Unit
) : BaseView<Any>(context) {
    private lateinit var adapter: MultiTypeAdapter
    lateinit var itemAdapter: MultiTypeAdapter
    var sectionType: Int = 0
    lateinit var sectionAdapter: Url2

    val items: ArrayList<Payload> = arrayListOf()

    /**
     * The initializer does not run the setter, so until the first toggle the arrow and list
     * visibility are whatever the layout defines.
     */
    private var expanded: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.arrowIcon.setBackgroundResource(R.mipmap.cleanup_icon_arrow_down)
                binding.itemList.visibility = View.VISIBLE
            } else {
                binding.arrowIcon.setBackgroundResource(R.mipmap.cleanup_icon_arrow_up)
                binding.itemList.visibility = View.GONE
            }
        }

    lateinit var binding: CleanupSectionBinding

    /**
     * Both lists share this setup, and each call adds one more decoration, so a second call on the
     * same view would stack dividers.
     */
    private fun setupRecycler(view: RecyclerView, recyclerAdapter: MultiTypeAdapter) {
        view.layoutManager = LinearLayoutManager(view.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        view.addItemDecoration(
            DividerItemDecoration(
                view.context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // The divider is about 1dp, rounded to the nearest pixel: with a density of 2.75,
                // 2.75 + 0.5 = 3.25 gives 3 px.
                setDrawable(
                    SpacingDecoration(
                        AppComponentHolder.baseAppComponent.context().resources.run {
                            // 1dp in pixels, with the display metrics read reflectively
                            (ReflectInvoker.invokeGetter(byteArrayOf(), 178, this).density * 1f + 0.5f).toInt()
                        }
                    ).apply {
                        extra = ResourcesCompat.getDrawable(
                            AppContext.resources,
                            R.drawable.cleanup_divider,
                            null
                        )
                    }
                )
            })
        view.adapter = recyclerAdapter
    }

    override fun createView(context: Context): View {
        // The view is inflated without a parent, so its layout params are set by hand: full width
        // and wrapped height.
        return LayoutInflater.from(context).inflate(
            R.layout.cleanup_tx_junk_container,
            null, false
        ).also {
            rootView = it
            rootView.layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            // The !! throws if the inflated layout carries no data binding.
            binding = DataBindingUtil.bind<CleanupSectionBinding>(rootView)!!

            itemAdapter = MultiTypeAdapter()
            adapter = MultiTypeAdapter()
            // Both adapters start with no items, and the items field is not passed to either of
            // them here.
            itemAdapter.register(Payload::class, JunkClassifyAdapter().apply {
                itemClickListener = NameValue(this@CleanupSectionView)
            })
            adapter.register(Record::class, CleanupItemAdapter().apply {
                itemClickListener = ItemClickHandler2(this@CleanupSectionView)
            })
            setupRecycler(binding.itemList, itemAdapter)
            setupRecycler(binding.sectionList, adapter)

            // Collapsing hides only itemList, while sectionList stays visible.
            binding.header.setOnClickListener {
                expanded = !expanded
            }

            binding.actionText.setOnClickListener {
                onToggleClick()
            }
            binding.actionText.text = TextDecoder.decode(byteArrayOf(), 136)
            binding.actionText.alpha = 0.5f
            ReflectInvoker.invokeWithFlag(byteArrayOf(), 82, binding.actionText, false)
        }.let { rootView }
    }

    /**
     * Every Record whose type equals op gets viewItem as its extra, for example op 3 updates all
     * type-3 records. The whole list is then redrawn, even when no record matched.
     */
    fun updateItemAdapter(op: Int, viewItem: ViewItem) {
        (adapter.items as Iterable<Record>).forEach {
            if (op == it.type) {
                it.extra = viewItem
            }
        }
        adapter.notifyDataSetChanged()
    }
}
