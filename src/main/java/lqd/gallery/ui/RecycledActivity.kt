/*
 * Shows recycled gallery records in a two-page tab pager with delete and share buttons at the
 * bottom. Records arrive from the shared store's LiveData through RecycledItemsObserver, and every
 * assignment to tabKey calls refreshItems. refreshItems splits allItems into videoItems and
 * photoItems, then enables the buttons only if the list for the current tab has entries. Listeners
 * get this activity and use these public fields and methods. On destroy, the shared store is reset
 * to an empty list.
 */
package lqd.gallery.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.ui.base.vm.BaseVmActivity as BaseActivity
import app.ui.base.vm.EventViewModel as BaseViewModel
import app.cleanupx.gallery.DeleteClickListener
import app.cleanupx.gallery.R
import app.cleanup.ui3.CleanupFragment as RecycledFragment
import app.cleanupx.gallery.RecycledItemsObserver
import app.cleanupx.gallery.RecycledPageChangeListener
import app.cleanup.ui3.TabPagerAdapter as RecycledPagerAdapter
import app.cleanupx.gallery.ShareClickListener
import app.event.FavoritesStore as GalleryDataHolder
import app.cleanupx.gallery.databinding.CleanupxActivityRecycledBinding
import app.data.entity.Record as GalleryItem
import com.cleanup.gallery.repository.GalleryRepository
import app.gallery.repository.RecycledViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.properties.Delegates
import app.database.GalleryDatabase

/**
 * Registers this activity under a route path, so the router can open it by that string.
 */
@Route(path = "/gallery/recycled")
class RecycledActivity : BaseActivity<CleanupxActivityRecycledBinding, BaseViewModel>() {

    // Re-sorts the items and updates the action buttons whenever the selected tab changes
    var tabKey: String by Delegates.observable(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 193)) { _, _, _ ->
        refreshItems(this)
    }
    /**
     * These three lists are replaced in place and never reassigned, so anyone holding a reference
     * sees each refresh.
     */
    val allItems = ArrayList<GalleryItem>()
    val videoItems = ArrayList<GalleryItem>()
    val photoItems = ArrayList<GalleryItem>()

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_recycled
    }

    override fun createViewModel(): BaseViewModel {
        // The factory wraps the DAO from the singleton database in a repository. ViewModelProvider
        // keeps the same RecycledViewModel instance across configuration changes.
        val factory = RecycledViewModel.Factory(GalleryRepository(GalleryDatabase.galleryDatabase.galleryDao()))
        return ViewModelProvider(this, factory).get(RecycledViewModel::class.java)
    }

    override fun bindViews() {
        val toolbar = binding.includeToolbar.toolbar
        toolbar.title = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 179)
        toolbar.setNavigationOnClickListener { finish() }
        // These flags let the layout draw under the status bar while keeping its insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, content may also extend into the display cutout along the short
            // edges.
            window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
        }

        val fragments = ArrayList<androidx.fragment.app.Fragment>()
        val tabTiles = ArrayList(listOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 149), oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 160)))

        binding.tabLayout.let { tabLayout ->
            tabTiles.forEach {
                // Only the first tab is selected, because tabCount is zero only on the first pass.
                tabLayout.addTab(tabLayout.newTab().apply { text = it }, tabLayout.tabCount == 0)
            }
        }

        val fragmentCompanion = RecycledFragment.Companion
        // Fragments are added in the same order as tabTiles, so page i pairs with title i.
        fragments.add(fragmentCompanion.newInstance(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 100)))
        fragments.add(fragmentCompanion.newInstance(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 62)))
        // With this behavior, only the visible fragment reaches RESUMED; the other page stops at
        // STARTED.
        binding.viewPager.adapter = RecycledPagerAdapter(this, fragments, tabTiles, supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        binding.viewPager.addOnPageChangeListener(RecycledPageChangeListener(this))
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing the tabs
        // added above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.deleteView.setOnClickListener(DeleteClickListener(this))
        binding.shareView.setOnClickListener(ShareClickListener(this))

        // The observer is bound to this activity's lifecycle and is removed when it is destroyed.
        GalleryDataHolder.getInstance().records.observe(this, RecycledItemsObserver(this))
    }

    override fun onCreateContent(bundle: Bundle?) {
    }

    /**
     * Setting an OnClickListener makes a view clickable again, so disabling only holds if it runs
     * after the listeners are set. The 0.5 alpha shows the disabled state.
     */
    fun setActionsEnabled(enable: Boolean) {
        if (enable) {
            binding.deleteView.isClickable = (true)
            binding.shareView.isClickable = (true)
            binding.deleteView.alpha = (1f)
            binding.shareView.alpha = (1f)
        } else {
            binding.deleteView.isClickable = (false)
            binding.shareView.isClickable = (false)
            binding.deleteView.alpha = (0.5f)
            binding.shareView.alpha = (0.5f)
        }
    }

    companion object {
        @JvmStatic
        fun itemsForTab(activity: RecycledActivity): MutableList<GalleryItem> {
            // Any tabKey that differs from the compared string, including its initial value, falls
            // through to photoItems. The returned list is the activity's own list.
            return when (activity.tabKey) {
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 116) -> activity.videoItems
                else -> activity.photoItems
            }
        }

        @JvmStatic
        fun refreshItems(activity: RecycledActivity) {
            // If allItems is empty, the buttons are disabled and the split lists keep their
            // previous contents.
            if (activity.allItems.isEmpty()) {
                activity.setActionsEnabled(false)
                return
            }
            activity.videoItems.clear()
            activity.photoItems.clear()
            activity.allItems.forEach {
                // Example: three records, two of which match, give photoItems two and videoItems
                // one.
                if (!it.matchesUrl()) {
                    activity.videoItems.add(it)
                } else {
                    activity.photoItems.add(it)
                }
            }
            // The buttons are disabled only when the list for the current tab is empty. Any other
            // key enables them.
            if (activity.tabKey == oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 181) && activity.videoItems.isEmpty()) {
                activity.setActionsEnabled(false)
            } else if (activity.tabKey == O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 220) && activity.photoItems.isEmpty()) {
                activity.setActionsEnabled(false)
            } else {
                activity.setActionsEnabled(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so later observers of the shared store see an empty list
        // rather than these records.
        GalleryDataHolder.getInstance().records.setValue(ArrayList())
    }
}
