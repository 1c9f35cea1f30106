/*
 * Shows one wallpaper tab as a two-column staggered grid, fed by two LiveData sources: the
 * activity-scoped tabData, filtered through ItemListObserver with this tab's id, and this
 * fragment's own wallpaperList, handled by ListObserver. setUpViews does all the wiring. It
 * registers two item types in a MultiItemAdapter and attaches the RecyclerView. Tapping an image
 * checks the network, logs tracking events and routes to another screen with the position and the
 * current list. While the grid scrolls, Glide image requests are paused, and they resume once
 * scrolling stops.
 */
package app.gallery.picker

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

import app.base.ui.BaseBindingFragment
import app.base.viewmodel.BaseViewModel
import app.guide.overlay.SpacingItemDecoration
import app.image.gallery.KeyProvider as AudioFragment
import app.image.model.DownloadRequest as WallpaperItem
import app.wallpaper.adapter.ShowImageAdapter as ShowImageProvider
import app.wallpaper.adapter.AdItem as WallpaperCategoryItem
import app.wallpaper.adapter.LabelAdapter as WallpaperDetailFragmentRegistrar
import app.wallpaper.R
import app.wallpaper.databinding.WallpaperTabBinding
import app.feature.ui.wallpaper.viewmodel.ActivityViewModel
import app.wallpaper.viewmodel.WallpaperViewModel
import guard.strings.StringCipher
import guard.text.TextCipher
import lib.base.core.adapter.MultiItemAdapter
import app.base.core.common.di.holder.AppComponentHolder
import lib.base.util.network.isNetworkAvailable
import stats.event.EventTracker

/**
 * 壁纸分类子页（承载网格）
 */
class WallpaperTabFragment : BaseBindingFragment<WallpaperTabBinding>() {
    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 176)
        }
    }
/**
 * One adapter instance holds both item types and picks a renderer by the item's class, as
 * registered in setUpViews.
 */
val adapter = MultiItemAdapter()


    /**
     * Scoped to this fragment, so each tab instance keeps its own wallpaperList;
     * NewInstanceFactory needs WallpaperViewModel to have a no-argument constructor.
     */
    private val wallpaperVm: WallpaperViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every tab and the activity share the same instance and its
     * tabData.
     */
    private val activityViewModel: ActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ActivityViewModel::class.java)
    }

    /**
     * Hands the fragment-scoped view model to the base class.
     */
    override val vm: BaseViewModel get() = getWallpaperViewModel()

    /**
     * Passing false keeps the view unattached; the group only supplies layout parameters, and the
     * base class decides when the view is added.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): WallpaperTabBinding {
         return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_tab, group, false, null)
    }

    override fun setUpViews() {
        // The tab id argument must be present, otherwise this line throws.
        val tabId = arguments?.getString(TextCipher.decode(byteArrayOf(), 122))!!
        AudioFragment.getInstance().log(StringCipher.decode(byteArrayOf(), 1) + tabId)
        // The observer gets this fragment and the tab id, and observation follows this fragment's
        // lifecycle.
        activityViewModel.tabData.observe(
            this,
            ItemListObserver(this, tabId)
        )

        getWallpaperViewModel().wallpaperList.observe(this, ListObserver(this))

        val onShowImageClick = object : ShowImageProvider.ShowImageClickListener {
            override fun onItemClick(
                view: View,
                position: Int,
                url: String
            ) {
                //检查fragment是否依附于 Activity
                if (!isAdded) return

                //检查网络是否可用
                if (isAdded && !requireContext().isNetworkAvailable()) {
                    // 无网络时弹出提示后返回
                    AppComponentHolder.baseAppComponent.appContext().apply {
                        // The toast is built with the application context, not the fragment's
                        // context.
                        Toast.makeText(this, TextCipher.decode(byteArrayOf(), 237), Toast.LENGTH_SHORT).show()
                    }
                    // Returning here stops both the event logging and the navigation while
                    // offline.
                    return
                }

                AudioFragment.getInstance().log(StringCipher.decode(byteArrayOf(), 228) + url)
                // 发送事件
                EventTracker.logEvent(TextCipher.decode(byteArrayOf(), 247))
                // The event carries the clicked url as its single parameter. The route that
                // follows sends the clicked position and the whole current wallpaperList value as
                // a Parcelable ArrayList.
                EventTracker.logEventWithParams(
                    TextCipher.decode(byteArrayOf(), 53), mapOf(
                        TextCipher.decode(byteArrayOf(), 137) to (url ?: ""))
                )

                // 路由跳转，携带点击位置与当前列表数据
                ARouter.getInstance()
                    .build(StringCipher.decode(byteArrayOf(), 119))
                    .withInt(StringCipher.decode(byteArrayOf(), 106), position)
                    .withParcelableArrayList(StringCipher.decode(byteArrayOf(), 112), getWallpaperViewModel().wallpaperList.value as ArrayList<Parcelable>)
                    .navigation()
            }
        }

        // WallpaperItem entries are drawn by ShowImageProvider, which calls the click listener
        // above.
        adapter.register(
            WallpaperItem::class,
            ShowImageProvider(onShowImageClick)
        )

        // WallpaperCategoryItem entries are drawn by WallpaperDetailFragmentRegistrar, which gets
        // this fragment and a label string.
        adapter.register(
            WallpaperCategoryItem::class,
            WallpaperDetailFragmentRegistrar(this, TextCipher.decode(byteArrayOf(), 111))
        )

        val rv = createBinding().recyclerView
        rv.adapter = adapter
        // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        rv.layoutManager = StaggeredGridLayoutManager(2, 1)
        // With no item animator, list updates appear without change animations.
        rv.itemAnimator = null
        // Without this check, a second run of setUpViews on the same RecyclerView would add the
        // 10-spacing decoration twice and double the gaps.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(SpacingItemDecoration(spacing = 10))
        }

        createBinding().recyclerView.addOnScrollListener(
               object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the idle state resumes loading; dragging and settling both pause it, so
                    // images load after the list comes to rest.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止
                        Glide.with(this@WallpaperTabFragment).resumeRequests()
                        AudioFragment.getInstance().log(StringCipher.decode(byteArrayOf(), 104))

                    } else {
                        // 正在滚动
                        Glide.with(this@WallpaperTabFragment).pauseRequests()
                        AudioFragment.getInstance().log(TextCipher.decode(byteArrayOf(), 26))

                    }
                }
            }
        )
    }

    /**
     * Left empty because data arrives through the observers registered in setUpViews.
     */
    override fun initData() {
    }

    fun getWallpaperViewModel(): WallpaperViewModel = wallpaperVm
    /**
     * Only the base-class teardown runs here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
