/*
 * Builds a home screen that offers four photo effects in a two-column grid and wires up its
 * toolbar, tabs and loading indicators. initView fills the shared items list with one HomeItem per
 * MagicType and hands it to the adapter; a tap stores the chosen type in SelectedTypeHolder,
 * records an event and opens a route through ARouter. onCreateView uses binding() only after
 * super.onCreateView returns, then pins the header and attaches observers for the view model's tab
 * and page lists. onResume watches loadState to show or hide the progress views and may show a
 * HomePopupDialog based on a stored counter.
 */
package app.magic.camera.result

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import app.award.dialog.AwardDialogHelper as FragmentHelper
import com.app.feature.base.mvvm.AbstratBaseTabFragment
import com.example.app.base.vm.BaseViewModel
import com.app.feature.base.mvvm.LoadState
import com.app.feature.base.mvvm.LoadedState
import com.app.feature.base.mvvm.LoadingState
import com.app.feature.base.mvvm.ReloadingState
import app.camera.dispatch.GuideType as MagicType
import app.toast.ui.UserGuideDialog as HomePopupDialog
import app.image.gallery.KeyProvider as MagicLog
import app.camera.dispatch.MagicItemManager as SelectedTypeHolder
import app.storage3.KvStore
import com.app.feature.core.viewmodel.MagicCameraHomeViewModel
import com.app.feature.magic.R
import com.app.feature.magic.databinding.MagicFragmentMainBinding
import app.imageload.result.ErrorInfo as HomeItem
import app.magic.adapter.AudioFragment as HomeImagesAdapter
import app.base.core.lib.common.app.BaseApplication as AppComponentHolder
import app.common.ui.base.dialog.BaseDialogFragment
import com.codec.text.runtime.core.TextDecoder
import app.cleanup.common.ext.clicks as click
import app.ui.router.page.openPage as launchPage
import com.shared.module.service.RouterServices
import app.router.h5.H5DrawService as H5Service
import app.cache.storage.EventBus as EventTracker
import kotlin.lazy
import ui.util.screen.density.DensityUtil
import app.magic.camera.result.MagicFragment as PageItem
import app.magic.camera.result.TabPagerObserver as TabListObserver
import app.magic.camera.result.BannerPresenter as PageListObserver
import app.magic.camera.result.ViewIntentLambda as RightTextClickHandler

/**
 * ARouter finds this fragment by this path string, so the string must match the one callers build.
 */
@Route(path = "/magic/camera/home")
class CameraHomeFragment() :
        AbstratBaseTabFragment<MagicFragmentMainBinding>() {

    /**
     * Time in milliseconds of the last grid tap, used for the one-second repeat guard; it is
     * written after every tap.
     */
    var lastClickTime: Long = 0
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeImagesAdapter
    var supportedTypes: Any? = null
    var tabIndex: Int = 0
    var navigator: ToastPagerAdapter? = null
    /**
     * Scoped to the host activity, so the same instance survives this fragment's view and is
     * returned to any fragment of that activity using the same provider; first access must happen
     * while attached, or requireActivity throws.
     */
    val viewModel: MagicCameraHomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(MagicCameraHomeViewModel::class.java)
    }
    /**
     * Cleared when loadState turns to ReloadingState.
     */
    val pageItems: MutableList<PageItem> by lazy { ArrayList<PageItem>() }
    val presenter by lazy { FragmentHelper(this) }
    /**
     * Backs the grid adapter; a click position is used directly as an index into this list.
     */
    var items: MutableList<HomeItem> = ArrayList()

    override fun initView() {
        MagicLog.logger().log(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 52)
        )
        MagicLog.logger()
                .log(
                        TextDecoder.decode(byteArrayOf(), 102) +
                                AppComponentHolder.baseAppComponent.application().packageName
                )
        // When the package name matches, the right text is removed from layout, while INVISIBLE
        // keeps the menu icon's space so the title does not shift.
        if (AppComponentHolder.baseAppComponent.application().packageName == TextDecoder.decode(byteArrayOf(), 168)) {
            binding().topBar.rightText.visibility = View.GONE
            binding().topBar.menuIcon.visibility = View.INVISIBLE
            binding().topBar.titleText.text = TextDecoder.decode(byteArrayOf(), 148)
        }
        // Runs before the grid is built, so the toolbar is configured even if later setup throws.
        initToolbar()
        //童年萌照
        val childhood = MagicType.CHILDHOOD
        // Entries are appended in the order childhood, gender, cartoon, ageing, so grid positions
        // 0 to 3 map to those types in that order.
        items.add(HomeItem(childhood, R.drawable.magic_camera_home_back_childhood_icon, childhood.title,
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 46)))

        //逆转性别
        val gender = MagicType.GENDER
        items.add(HomeItem(gender, R.drawable.magic_camera_home_gender_icon, gender.title,
                TextDecoder.decode(byteArrayOf(), 243)))

        //一键卡通
        val cartoon = MagicType.CARTOON
        items.add(HomeItem(cartoon, R.drawable.magic_camera_home_cartoon_icon, cartoon.title,
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 177)))

        //一键老化
        val ageing = MagicType.AGEING
        items.add(HomeItem(ageing, R.drawable.magic_camera_home_ageing_icon, ageing.title,
                TextDecoder.decode(byteArrayOf(), 182)))
        // The adapter is given the same list object, not a copy of its contents.
        adapter = HomeImagesAdapter(items)
        binding().topBar.recyclerView.apply {
            // The qualified name is needed because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@CameraHomeFragment.adapter
            if (isAdded) {
                // Without this branch the RecyclerView has no layout manager and shows no rows.
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
        }
        adapter.setOnItemClickListener { _, _, pos ->
            //解决快速重复点击
            val curClickTime = System.currentTimeMillis()
            // Example: taps at 10000 and 10800 ms differ by 800, so the second is ignored; a tap
            // at 11900 is 1100 after the stored 10800 and is handled.
            if (curClickTime - lastClickTime > 1000) {
                val type = items[pos].type
                // Saved before navigating, because the route built below carries no type; the next
                // page must read it from SelectedTypeHolder.
                SelectedTypeHolder.save(type)
                MagicLog.logger().log(
                        oOOOoOo0.o0OoOOoO(byteArrayOf(), 78) + type
                )
                // Branching on ordinal ties each event to the enum's declaration order; an ordinal
                // above 3 records no event but still navigates.
                when (type.ordinal) {
                    0 -> {
                        EventTracker.track(TextDecoder.decode(byteArrayOf(), 232))
                    }
                    1 -> {
                        EventTracker.track(oOOOoOo0.o0OoOOoO(byteArrayOf(), 32))
                    }
                    2 -> {
                        EventTracker.track(oOOOoOo0.o0OoOOoO(byteArrayOf(), 98))
                    }
                    3 -> {
                        EventTracker.track(oOOOoOo0.o0OoOOoO(byteArrayOf(), 82))
                    }
                }
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 7))
                        .navigation()
            }
            lastClickTime = curClickTime
        }

        // Hidden before its listener is attached, so the listener only fires if other code makes
        // it visible.
        binding().entryBar.drawEntry.visibility = View.GONE
        binding().entryBar.drawEntry.click {
            EventTracker.track(oOOOoOo0.o0OoOOoO(byteArrayOf(), 81))
            // A non-null activity means the fragment is attached, so requireContext below does not
            // throw.
            if ((activity as? Activity) != null) {
                // A null lookup skips the call; a non-null result of another type throws
                // ClassCastException.
                val service = RouterServices.find(TextDecoder.decode(byteArrayOf(), 226)) as H5Service?
                service?.openH5Draw(requireContext())
            }
        }

    }

    fun initToolbar() {
        binding().topBar.toolbar.apply {
            setBackgroundColor(context.resources.getColor(R.color.white))
        }
        if (isAdded) {
            binding().topBar.toolbar.apply {
                // Only the left padding changes, to 8 dp converted to pixels; the other sides keep
                // their current values.
                setPadding(
                        DensityUtil.dp2px(
                                requireContext(),
                                8
                        ),
                        paddingTop,
                        paddingRight,
                        paddingBottom
                )
            }
        }
        (requireActivity() as? AppCompatActivity)?.apply {
            // Applied only when the host is an AppCompatActivity; hiding the built-in title leaves
            // titleText as the only visible title.
            setSupportActionBar(binding().topBar.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        binding().topBar.menuIcon.setOnClickListener {
            EventTracker.track(oOOOoOo0.o0OoOOoO(byteArrayOf(), 228))
            val context = requireContext()
            // Opens a page with two fixed values; requireContext is read at click time, when the
            // fragment must still be attached.
            launchPage(
                    context,
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 94),
                    oOOOoOo0.o0OoOOoO(byteArrayOf(), 88)
            )
        }
        // Same flow as the entry bar's button, but with a different service lookup key.
        binding().topBar.drawEntry.setOnClickListener {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 86))
            if ((activity as? Activity) != null) {
                val service = RouterServices.find(TextDecoder.decode(byteArrayOf(), 15)) as H5Service?
                service?.openH5Draw(requireContext())
            }
        }

    }

    /**
     * Hands the base class the activity-scoped instance, so both refer to the same view model.
     */
    override fun obtainViewModel(): BaseViewModel {
        return viewModel
    }

    fun updateTabView(tab: TabLayout.Tab?, select: Boolean) {
        // The tab's custom view must carry a TextView as its tag; a null tab, view or tag throws
        // at this cast.
        val textView = tab?.customView?.tag as TextView
        // Both branches use 20 dp text; they differ only in colour, bold weight and background
        // drawable.
        if (select) {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            textView.setTextColor(Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 225)))
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 29)))
            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

    override fun getSupportedTypes(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): ViewDataBinding {
        // Not attached to the container here; the returned binding's root is added by the fragment
        // machinery.
        return MagicFragmentMainBinding.inflate(
                inflater,
                container,
                false
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Called first because binding() below depends on the view the base class creates.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        MagicLog.logger().log(TextDecoder.decode(byteArrayOf(), 117))
        val lp = binding().headerLayout.layoutParams as AppBarLayout.LayoutParams
        // Zero flags keep the header fixed instead of scrolling away with the content.
        lp.scrollFlags = 0
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and no stale binding is touched.
        viewModel.tabList.observe(
                viewLifecycleOwner,
                TabListObserver(this)
        )
        viewModel.pageList.observe(
                viewLifecycleOwner,
                PageListObserver(this)
        )
        binding().tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        binding().reloadView.setOnClickListener(ReloadClickListener(this))
        // RightTextClickHandler is passed as an object, not constructed per call.
        binding().topBar.rightText.click(RightTextClickHandler)
        return view
    }


    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        MagicLog.logger().log(TextDecoder.decode(byteArrayOf(), 246))
        // Tied to the fragment's own lifecycle rather than the view's, so it stays active until
        // the fragment is destroyed.
        viewModel.loadState.observe(
                this,
                object :
                        Observer<LoadState> {
                    override fun onChanged(state: LoadState) {
                        // Loading and reloading both show the progress bar and text; only a loaded
                        // state hides them.
                        when (state) {
                            is LoadingState -> {
                                MagicLog.logger().log(TextDecoder.decode(byteArrayOf(), 101))
                                binding().progressBar.visibility = View.VISIBLE
                                binding().progressText.visibility = View.VISIBLE
                            }
                            is LoadedState -> {
                                MagicLog.logger().log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 22))
                                binding().progressBar.visibility = View.GONE
                                binding().progressText.visibility = View.GONE
                            }
                            is ReloadingState -> {
                                MagicLog.logger()
                                        .log(
                                                TextDecoder.decode(byteArrayOf(), 184)
                                        )
                                binding().progressBar.visibility = View.VISIBLE
                                binding().progressText.visibility = View.VISIBLE
                                // Reloading drops the old page items so stale pages are not mixed
                                // with the new list.
                                pageItems.clear()
                            }
                        }
                    }
                })

        // A missing key reads as 0, so a fresh install never shows the dialog.
        val storedValue = KvStore.instance.mmkv.decodeLong(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 175), 0L
        )
        // Example: a stored 1 skips the dialog, while 2 or any larger value shows it on each
        // resume.
        if (storedValue >= 2L) {
            MagicLog.logger()
                    .log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 30))
            val dialog: BaseDialogFragment = HomePopupDialog()
            // Shown through the parent fragment manager under a fixed tag.
            dialog.showDialog(
                    parentFragmentManager,
                    TextDecoder.decode(byteArrayOf(), 61)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
