/*
 * Shows the junk found by a scan as a two-level list, grouped by item type and then by title, and
 * lets the user send the checked groups to a clean page. onSetupContent reads the scan result list
 * from the shared StoreHolder and rebuilds the view model's nodes as PageInfo headers, each
 * holding Toggle rows, then asks the view model to refresh its items. observeEvents feeds those
 * items into a MultiTypeAdapter and shows the total size on the button. On a button click, the
 * children of every active toggle are put back into StoreHolder under another key, and the clean
 * page is opened.
 */
package app.junk.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.injector.StoreHolder
import core.util.android.text.format.FileUtils
import app.cleanup.common.clean.page.entry.CleanPageLauncher as DialogHelper
import app.clean.ui.adapter.JunkDetailAdapter
import app.clean.ui.adapter.JunkDetailAdapter2
import app.common.runtime.codec.CallDecoder
import app.common.text.codec.TextDecoder
import app.config.url.PageInfo
import app.config.url.Toggle
import cn.ancandroidwak.hxbctsclean.R
import app.media.model.MediaItem
import app.media.model.ViewItem
import app.navigation.router.onThrottledClick as clicks
import app.ui.base.vm.BaseVmFragment
import app.ui.databinding.FragmentJunkDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import shared.text.codec.strings.StringDecoder

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseVmFragment<GuideViewModel, FragmentJunkDetailBinding>(), GuideListHost {
    companion object Constants {
        const val DEFAULT_INDEX = 0

        fun viewModelOf(fragment: JunkDetailFragment): GuideViewModel? = fragment.viewModel
    }

    override val fragment: JunkDetailFragment
        get() = this

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with the
     * activity.
     */
    override fun createViewModel(): GuideViewModel =
        ViewModelProvider(this, GuideViewModelFactory()).get(GuideViewModel::class.java)


    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail

    //RecyclerView adapter
    private val viewModel3 by lazy {
        // This adapter is built lazily, the first time observeEvents uses it. PageInfo rows use
        // JunkDetailAdapter2 with a SelectionListener, and Toggle rows use JunkDetailAdapter with
        // a ChildSelectListener. Both listeners get this fragment.
        MultiTypeAdapter().apply {
            register(
                PageInfo::class.java,
                JunkDetailAdapter2().apply {
                    itemClickListener = SelectionListener(this@JunkDetailFragment)
                }
            )
            register(Toggle::class, JunkDetailAdapter().apply {
                itemClickListener = ChildSelectListener(this@JunkDetailFragment)
            })
        }
    }

    override fun onSetupContent() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 192)

        // Make sure the shared store exists
        StoreHolder.instance

        // The safe cast gives null when the key is missing or holds another type, and the function
        // then returns early.
        val junkCategoryResultList =
            StoreHolder.instance.get(StringDecoder.decode(byteArrayOf(), 81)) as? MutableList<ViewItem>
        // The nodes are cleared before the empty check, so a rerun never duplicates pages. On
        // empty input the list stays empty and refreshItems is not called.
        viewModel.getNodes().clear()

        if (junkCategoryResultList.isNullOrEmpty()) {
            return
        }
        val mediaItems = arrayListOf<MediaItem>()

        // The children of every category are flattened into one list, and categories with null
        // children add nothing.
        junkCategoryResultList.forEach {
            it.children?.let(mediaItems::addAll)
        }

        // Types 1 to 4 each get their own label, and every other type shares one label. For
        // example, items of types 1, 1 and 3 give two headers.
        val groupByInt = mediaItems.groupBy { it.type }

        groupByInt.forEach { (key, nodes) ->
            val valueType = when (key) {
                1 -> TextDecoder.decode(byteArrayOf(), 150)
                2 -> StringDecoder.decode(byteArrayOf(), 109)
                3 -> TextDecoder.decode(byteArrayOf(), 77)
                4 -> TextDecoder.decode(byteArrayOf(), 215)
                else -> StringDecoder.decode(byteArrayOf(), 161)
            }
            // The header size is the sum over every item of this type, across all categories.
            val len = viewModel.sumSizes(nodes)
            val page = PageInfo(
                valueType,
                len,
                false,
                true, null, 0
            )

            val toggles = arrayListOf<Toggle>()

            // Each title is matched to the first category whose subtitle equals it. A title with
            // no match gets no toggle.
            val groupByStr = nodes.groupBy { it.title }

            groupByStr.forEach { (subtitle, children) ->
                junkCategoryResultList.firstOrNull { subtitle == it.subtitle }?.let {
                    val mutableList = mutableListOf<MediaItem>()
                    mutableList.addAll(it.children!!)
                    // The copy keeps the stored category's children untouched. Its children and
                    // size are then narrowed to this group. For example, a category with 5
                    // children, 2 of them in this group, yields a toggle with those 2 and their
                    // summed size.
                    val copy = ViewItem(it.type, it.label, it.subtitle, it.icon, it.size, it.owner, mutableList)
                    copy.children = children as MutableList<MediaItem>
                    copy.size = viewModel.sumSizes(children)
                    toggles.add(Toggle(true, copy, page))
                }
            }

            // Toggles are attached only after all of them for this type are built.
            page.items = toggles
            viewModel.getNodes().add(page)
        }
        viewModel.refreshItems()
    }

    override fun bindData() {
        binding.apply {
            rvView.layoutManager = LinearLayoutManager(context)
            // Collect the checked items and confirm cleaning them
            btn.clicks {
                val context = requireContext()
                val checkSelected = arrayListOf<MediaItem>()
                val selectedItems = arrayListOf<ViewItem>()
                // The owners of active toggles are collected from every page, and their children
                // are flattened below.
                viewModel.getNodes().forEach { page ->
                    page.items?.forEach { toggle ->
                        if (toggle.active) {
                            selectedItems.add(toggle.owner)
                        }
                    }
                }
                selectedItems.forEach { item ->
                    item.children?.let(checkSelected::addAll)
                }
                // Only a non-empty selection is stored and opens the clean page. selectAll is set
                // to true either way.
                if (checkSelected.isNotEmpty()) {
                    StoreHolder.instance.put(StringDecoder.decode(byteArrayOf(), 29), checkSelected)
                    DialogHelper.getInstance().open(requireActivity(), 10)
                }
                viewModel.selectAll.value = true
            }
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. Each
        // update replaces every item and redraws the whole list.
        viewModel.items.observe(viewLifecycleOwner, {
            if (CallDecoder.call(byteArrayOf(), 87, binding.rvView) == null) {
                binding.rvView.adapter = viewModel3
            }
            viewModel3.items = it

            viewModel3.notifyDataSetChanged()
        })
        viewModel.totalSize.observe(viewLifecycleOwner, {
            // The button text is a decoded prefix followed by the formatted total size.
            binding.btn.text =
                TextDecoder.decode(byteArrayOf(), 196) + FileUtils.formatSize(it)
        })
    }

    /**
     * This hook is left empty, so nothing is released here when the view goes.
     */
    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
