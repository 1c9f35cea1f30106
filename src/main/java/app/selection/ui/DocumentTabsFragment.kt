/*
 * Builds a screen of three tab pages in a ViewPager, each page a fragment made by TabItemFactory
 * from its own list of ids, and links a TabLayout to the pager. Each tab then gets a custom
 * ExpandableTabView whose entries are NamedItem objects; picking an entry runs a task object bound
 * to this fragment, and some of them change the shared ItemState. The share and delete buttons get
 * listeners, and the selected-items LiveData is observed once the content is set up. delete
 * removes a MediaItem through its content Uri when it has one, and through its file path
 * otherwise.
 */
package app.selection.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.media.model.MediaItem
import app.storage5.FileUtils2
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupBinding
import app.cleanup.selection.SelectionManager
import app.model.records.NamedItem
import app.ui.util.TabSetup
import app.selection.state.ItemState
import app.cleanup.popup.ExpandableTabView
import app.cleanup.popup.TabPagerAdapter
import app.tracking.EventTracker
import app.base.core.common.di.holder.AppComponentHolder
import app.support.strings.codec.runtime.StringDecoder
import java.util.ArrayList

class DocumentTabsFragment : BaseVmFragment<ItemState, CleanupBinding>() {

    companion object {
        // Default tab index
        private const val DEFAULT_TAB = 0
    }

    /**
     * Custom tab views in page order; index i must match page i of the adapter, because the loop
     * in bindData reads it by position.
     */
    private var tabItems = mutableListOf<ExpandableTabView>()

    private val itemFactory: TabSetup = TabSetup()

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_document_clean

    override fun bindData() {
        val binding = getBinding(this)

        // Page order here sets tab order: the first page is the only one built with isGifGrid
        // true, and the third gets a fixed list of seven values instead of ids from TabSetup.
        val dataList = ArrayList<Fragment>().apply {
            val factory = TabItemFactory
            val resId1 = true
            val id1 = itemFactory.getFirstTabIds()
            add(factory.createItem(id1, isGifGrid = resId1))

            val resId2 = false
            val id2 = itemFactory.getSecondTabIds()
            add(factory.createItem(id2, isGifGrid = resId2))

            val resId3 = false
            val item = arrayListOf(0, 16, 32, 128, 256, 64, 512)
            add(factory.createItem(item, isGifGrid = resId3))
        }

        binding.viewPager.adapter = TabPagerAdapter(
            dataList,
            childFragmentManager
        )

        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))

        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be
        // attached after this call, as the loop below does.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Falls back to 0 when no adapter is set, which skips the custom-view loop.
        val tabTotal = binding.viewPager.adapter?.count ?: 0

        tabItems.add(
            itemFactory.createTabPager(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 0),
                itemFactory.createDefaultTabItems(SetState1Task(this), ResetAction(this))
            )
        )
        tabItems.add(
            itemFactory.createTabPager(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 51),
                itemFactory.createTabItems(SetState4Task(this), FragmentStateAction(this))
            )
        )
        tabItems.add(
            itemFactory.createTabPager(
                StringDecoder.decode(byteArrayOf(), 207),
                arrayListOf<NamedItem>().apply {
                    add(NamedItem(StringDecoder.decode(byteArrayOf(), 117), selected = false, value = SetState16Task(this@DocumentTabsFragment)))
                    add(NamedItem(StringDecoder.decode(byteArrayOf(), 213), selected = false, RefreshTask(this@DocumentTabsFragment)))

                    add(
                        NamedItem(
                            StringDecoder.decode(byteArrayOf(), 99),
                            selected = false,
                            value = {
                                // 事件跟踪
                                val trackScreenName = when (getStateHolder(this@DocumentTabsFragment).selectionMode) {
                                    2 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)
                                    4 -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 36)
                                    else -> oOOOoOo0.o0OoOOoO(byteArrayOf(), 15)
                                }
                                EventTracker.trackLabelEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 42), trackScreenName)
                                getStateHolder(this@DocumentTabsFragment).flags.setValue(64)
                            }
                        )
                    )

                    add(NamedItem(StringDecoder.decode(byteArrayOf(), 16), selected = false, RetryAction(this@DocumentTabsFragment)))
                    add(NamedItem(oOOOoOo0.o0OoOOoO(byteArrayOf(), 61), selected = false, ModeChangeTask(this@DocumentTabsFragment)))
                    add(NamedItem(StringDecoder.decode(byteArrayOf(), 108), selected = false, AwardDialog(this@DocumentTabsFragment)))
                }
            )
        )

        // The adapter count must not be larger than tabItems, or tabItems[i] throws; three views
        // are added above, one for each page.
        for (i in 0 until tabTotal) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                val tabItem = tabItems[i]
                it.customView = tabItem
            }
        }

        // A limit of 3 keeps the pages next to the current one alive, so with three pages none of
        // them is torn down when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = DEFAULT_TAB

        binding.shareButton.setOnClickListener(ShareItemListener(this))
        binding.deleteButton.setOnClickListener(BatchDeleteListener(this))
    }

    override fun onSetupContent() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        SelectionManager.getInstance().selectedItemsLiveData.observe(this, EmptyStateListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getStateHolder(ctx: DocumentTabsFragment): ItemState = ctx.viewModel as ItemState

    private fun getBinding(ctx: DocumentTabsFragment): CleanupBinding = ctx.binding as CleanupBinding

    override fun onViewDestroyed() {
    }

    /**
     * The ViewModel is scoped to the activity, so other fragments in the same activity share this
     * ItemState.
     */
    override fun createViewModel(): ItemState {
        return ViewModelProvider(requireActivity(), ItemState.Factory())
            .get(ItemState::class.java)
    }

    /**
     * Returns true only when the delete call finishes without an exception; any exception from the
     * content resolver gives false.
     */
    fun delete(item: MediaItem): Boolean {
        val uri = item.uri
        if (uri != null) {
            try {
                DocumentsContract.deleteDocument(AppComponentHolder.baseAppComponent.context().contentResolver, uri)
                return true
            } catch (e: Exception) {
                return false
            }
        } else {
            // Items with no Uri are removed by path, and the result comes straight from
            // FileUtils2.delete.
            return FileUtils2.delete(item.path)
        }
    }
}
