/*
 * Hosts the app manager screen: a toolbar, a search field, a two-tab TabLayout kept in step with a
 * ViewPager of two fragments, and an uninstall button. onCreate must run first, because the
 * lateinit views, anchors and view model are filled in there. After that, the companion's static
 * helpers let outside listener classes reach those members. They can also open a sort popup whose
 * radio buttons are pre-checked from the view model's selectedIdsData map, keyed by option id.
 * Touch dispatch hides the keyboard when a tap lands outside the focused EditText, and each resume
 * logs the result of an app-op check.
 */
package cleanup.appmanager

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.base.context.AppContext
import cleaner.module.feature.cleanup.R
import app.cleanup.appmanager.adapter.GalleryPagerAdapter
import app.appmanager.ui.FinishClickListener
import app.appmanager.ui.FocusExpandListener
import app.appmanager.ui.HintVisibilityObserver as LiveDataObserver
import app.appmanager.ui.MapObserver
import app.appmanager.ui.TabClickListener as NameValue
import app.appmanager.ui.PopupDismissListener
import app.appmanager.ui.AppManagerFragment as PrimaryTabFragment
import app.appmanager.ui.RadioChoiceListener
import app.appmanager.ui.SearchBarClickListener
import cleaner.module.feature.cleanup.appmanager.view.SearchTextWatcher
import app.appmanager.ui.InstallTimeFragment as SecondaryTabFragment
import app.appmanager.ui.TabSelectionListener
import app.appmanager.ui.BooleanObserver as UpdateObserver
import app.logging.DebugLog as LogUtil
import app.state2.AppListViewModel
import cleaner.protect.calls.bridge.CallBridge
import cleaner.protect.strings.codec.impl.StringDecoder
import java.util.ArrayList

/**
 * Registered with ARouter under this path, so it can be opened by the path string instead of by
 * class.
 */
@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {

    companion object {
        /**
         * Page index applied to viewPager.currentItem in onCreate.
         */
        const val defaultTabIndex = 0

        /**
         * Builds and shows a fresh popup for a tab title. It picks one of three layouts, restores
         * checked states from the view model, sizes the popup from unInstallAnchorTab, anchors it
         * by title and then attaches the choice and dismiss listeners.
         */
        @JvmStatic
        fun showPopupWindow(instance: AppManagerActivity, tabTitle: String) {
            // Two labels select their own layouts; any other title falls back to the install time
            // layout.
            val inflate: View = when (tabTitle) {
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 25) -> LayoutInflater.from(instance)
                    .inflate(R.layout.cleanup_app_manager_popup_window_use_frequency, null)

                oOOOoOo0.o0OoOOoO(byteArrayOf(), 15) -> LayoutInflater.from(instance)
                    .inflate(R.layout.cleanup_app_manager_popup_window_app_size, null)

                else -> LayoutInflater.from(instance)
                    .inflate(R.layout.cleanup_app_manager_popup_window_install_time, null)
            }

            // Every layout chosen above is expected to hold btnOne, btnTwo and popupList.
            val tempArrayOne = inflate.findViewById<RadioButton>(R.id.btnOne)
            val tempArrayTwo = inflate.findViewById<RadioButton>(R.id.btnTwo)

            // Option ids come in pairs per title: 1/2 for the first label, 3/4 for the second, and
            // 5/6 otherwise. Only a true entry checks a button. A null map, a missing key or false
            // leaves the layout default, so {3=true} under the second label checks btnOne only.
            val mapData: Map<Int, Boolean>? = instance.viewModel.selectedIdsData.value
            when (tabTitle) {
                StringDecoder.decode(byteArrayOf(), 79) -> {
                    if (mapData?.get(1) == true) {
                        tempArrayOne.isChecked = true
                    }
                    if (mapData?.get(2) == true) {
                        tempArrayTwo.isChecked = true
                    }
                }

                StringDecoder.decode(byteArrayOf(), 139) -> {
                    if (mapData?.get(3) == true) {
                        tempArrayOne.isChecked = true
                    }

                    if (mapData?.get(4) == true) {
                        tempArrayTwo.isChecked = true
                    }
                }

                else -> {
                    if (mapData?.get(5) == true) {
                        tempArrayOne.isChecked = true
                    }
                    if (mapData?.get(6) == true) {
                        tempArrayTwo.isChecked = true
                    }
                }
            }

            val radioGroup: RadioGroup = inflate.findViewById(R.id.popupList)

            // Sizes are in pixels. An anchor 300 px wide gives a 400×200 popup, and an anchor not
            // yet laid out gives 100×200.
            val popupWindowWidth = instance.unInstallAnchorTab.width + 100
            val popupWindowHeight = 200

            instance.popupWindow = PopupWindow(inflate, popupWindowWidth, popupWindowHeight)

            instance.popupWindow?.setBackgroundDrawable(
                instance.resources.getDrawable(R.drawable.bg_pop_window)
            )
            // With a background drawable set, touches outside the popup dismiss it, which then
            // fires PopupDismissListener.
            instance.popupWindow!!.isOutsideTouchable = true

            // Anchor choice depends on the title; a title matching none of the three branches
            // builds the popup but never shows it.
            when (tabTitle) {
                StringDecoder.decode(byteArrayOf(), 196) -> {
                    instance.popupWindow?.showAsDropDown(instance.popupAnchorTab, 0, 0)
                }

                oOOOoOo0.o0OoOOoO(byteArrayOf(), 223) -> {
                    instance.popupWindow?.showAsDropDown(instance.searchAnchorTab, 0, 0)
                }

                StringDecoder.decode(byteArrayOf(), 138) -> {
                    instance.popupWindow?.showAsDropDown(instance.unInstallAnchorTab, 0, 0)
                }
            }

            // Both listeners get the same tabTitle, so choice and dismiss handling know which
            // popup they came from.
            radioGroup.setOnCheckedChangeListener(RadioChoiceListener(instance, tabTitle))

            instance.popupWindow?.setOnDismissListener(PopupDismissListener(instance, tabTitle))
        }

        /**
         * Rebuilds the custom view of the tab at position with the given icon, for example to swap
         * the popup arrow drawable.
         */
        @JvmStatic
        fun updateTabItem(instance: AppManagerActivity, imgResId: Int, position: Int) {
            val tabWidget: TabLayout? = instance.tabLayout
            // Like onCreate, it keeps only the last two of three labels. Only positions 0 and 1
            // are valid, and any other value throws IndexOutOfBoundsException at
            // listTab[position].
            val listTab: ArrayList<String> = arrayListOf(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 122),
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 253)
            )
            listTab.removeAt(0)


            val icon = instance.resources.getDrawable(imgResId)


            val inflate = LayoutInflater.from(instance)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView: TextView = inflate.findViewById(R.id.tv)
            val imgView: ImageView = inflate.findViewById(R.id.popup_item_checkbox)

            textView.text = listTab[position]
            imgView.background = icon

            // The tab's old custom view is detached before the new one is attached.
            tabWidget?.getTabAt(position)?.customView = null

            tabWidget?.getTabAt(position)?.customView = inflate
        }

        /**
         * Accessors for listener classes. unInstallSizeText is private, so getUnInstallSizeText is
         * the only outside route to it.
         */
        @JvmStatic
        fun getViewModel(instance: AppManagerActivity): AppListViewModel {
            return instance.viewModel
        }

        @JvmStatic
        fun getMiddleText(instance: AppManagerActivity): LinearLayout {
            return instance.middleText
        }

        @JvmStatic
        fun getSearchCloseButton(instance: AppManagerActivity): ImageView {
            return instance.searchCloseButton
        }

        @JvmStatic
        fun getSearchEditText(instance: AppManagerActivity): EditText {
            return instance.searchEditText
        }

        @JvmStatic
        fun getSearchButton(instance: AppManagerActivity): ImageView {
            return instance.searchButton
        }

        @JvmStatic
        fun getUnInstallSizeText(instance: AppManagerActivity): TextView {
            return instance.unInstallSizeText
        }
    }

    /**
     * The lateinit fields below are assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    var tabLayout: TabLayout? = null
    /**
     * View of tab 0; it anchors one popup and sets every popup's width.
     */
    lateinit var unInstallAnchorTab: TabLayout.TabView
    /**
     * View of tab 1, the dropdown anchor for its popup.
     */
    private lateinit var searchAnchorTab: TabLayout.TabView
    private lateinit var popupAnchorTab: TabLayout.TabView
    private lateinit var fragments: ArrayList<Fragment>
    lateinit var pagerAdapter: GalleryPagerAdapter
    /**
     * Replaced on each showPopupWindow call.
     */
    var popupWindow: PopupWindow? = null
    private lateinit var headerToolbar: Toolbar
    var viewPager: ViewPager? = null
    lateinit var viewModel: AppListViewModel
    private lateinit var titleLayout: LinearLayout
    lateinit var middleText: LinearLayout
    lateinit var searchEditText: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView
    private lateinit var unInstallButton: LinearLayout
    private lateinit var unInstallSizeText: TextView

    /**
     * Only ACTION_DOWN is checked, and the event always continues to super, so hiding the keyboard
     * never swallows the tap.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // 点击输入框以外的区域时收起软键盘
            var isEditEmpty = false
            val v: View? = currentFocus
            if (v != null && v is EditText) {
                val location = intArrayOf(0, 0)
                // Bounds use strict comparisons. An EditText at (40,100) sized 600×120 counts
                // touches with 40<x<640 and 100<y<220 as inside, so an exact edge hit hides the
                // keyboard.
                v.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = v.height + top
                val right = v.width + left
                isEditEmpty = !((event.x > left) && (event.x < right) && (event.y > top) && (event.y < bottom))
            }
            if (isEditEmpty) {
                hideKeyboard(v?.windowToken)
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED
     * open.
     */
    fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im: InputMethodManager =
                getSystemService(oOOOoOo0.o0OoOOoO(byteArrayOf(), 151)) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)

        val window: Window = window
        val decorView: View = CallBridge.invokeForView(byteArrayOf(), 18, window, 0)
        CallBridge.invokeWithInt(byteArrayOf(), 238, decorView, 1280)

        val lp = window.attributes
        // Display cutout mode exists only from API 28. Assigning window.attributes back makes the
        // window apply the changed params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // Every id below must exist in the main layout, or the lateinit fields end up null-backed
        // and fail on first use.
        titleLayout = findViewById(R.id.title_layout)
        headerToolbar = findViewById(R.id.header_toolbar)
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchEditText = findViewById(R.id.search)
        searchButton = findViewById(R.id.search_button)
        searchCloseButton = findViewById(R.id.search_close_button)
        middleText = findViewById(R.id.middle_text)
        unInstallButton = findViewById(R.id.unInstall_btn)
        unInstallSizeText = findViewById(R.id.unInstall_btn_size)

        // 使用 ViewModelProvider 来获取 AppListViewModel 的实例
        viewModel = ViewModelProvider(this).get(AppListViewModel::class.java)

        // Observers are bound to this activity's lifecycle. MapObserver and UpdateObserver are
        // passed as is, without construction.
        viewModel.statusText.observe(this, LiveDataObserver<Any>(this))
        viewModel.selectedIdsData.observe(this, MapObserver)
        viewModel.settingsOpened.observe(this, UpdateObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)

        headerToolbar.navigationIcon =
            AppContext.resources.getDrawable(R.drawable.app_manager_back, null)
        // Navigation clicks go to FinishClickListener, which is given this activity.
        headerToolbar.setNavigationOnClickListener(FinishClickListener(this))
        headerToolbar.setTitleTextColor(Color.parseColor(oOOOoOo0.o0OoOOoO(byteArrayOf(), 79)))
        headerToolbar.title = StringDecoder.decode(byteArrayOf(), 83)

        // Each listener receives this activity and can reach its members through the companion
        // helpers.
        searchEditText.onFocusChangeListener = FocusExpandListener(this)
        searchCloseButton.setOnClickListener(SearchBarClickListener(this))
        searchEditText.addTextChangedListener(SearchTextWatcher(this))
        unInstallButton.setOnClickListener(NameValue(this))

        // The first of three labels is dropped, leaving two tabs. addTab's second argument is true
        // only when the layout is empty, so only the first tab starts selected.
        val listTab: ArrayList<String> = arrayListOf(
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 204),
            StringDecoder.decode(byteArrayOf(), 224),
            StringDecoder.decode(byteArrayOf(), 86)
        )

        listTab.removeAt(0)

        for (item in listTab.indices) {
            tabLayout?.let { it.addTab(it.newTab().setText(listTab[item]), it.tabCount == 0) }
        }

        // Each tab gets a custom view with the label and the default popup drawable.
        for (i in listTab.indices) {
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView: TextView = inflate.findViewById(R.id.tv)
            val imgView: ImageView = inflate.findViewById(R.id.popup_item_checkbox)

            textView.text = listTab[i]
            imgView.background = resources.getDrawable(R.drawable.app_manager_pop_up)
            tabLayout?.getTabAt(i)?.customView = inflate
        }

        // Both tabs exist because listTab has exactly two entries; a missing TabLayout would make
        // !! throw here.
        unInstallAnchorTab = tabLayout?.getTabAt(0)?.view!!
        searchAnchorTab = tabLayout?.getTabAt(1)?.view!!

        // 创建Fragment列表并添加Fragment
        fragments = arrayListOf(PrimaryTabFragment(), SecondaryTabFragment())
        // 创建PagerAdapter对象pagerAdapter，传入Fragment列表和FragmentManager
        pagerAdapter = GalleryPagerAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = defaultTabIndex
        // A limit of 3 exceeds the two pages, so both fragments stay created while switching.
        viewPager?.offscreenPageLimit = 3
        // Pager swipes move the tab indicator; tab taps are handled by TabSelectionListener.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
    }

    /**
     * Rechecked on every resume, so a permission changed in settings while away shows up on
     * return. Under MODE_DEFAULT the result falls back to a permission check; otherwise only
     * MODE_ALLOWED yields true. For example, MODE_IGNORED appends "false" to the prefix before
     * logging under key.
     */
    public override fun onResume() {
        super.onResume()
        val key = StringDecoder.decode(byteArrayOf(), 65)
        val s = StringBuilder().append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 126))
        val aom = getSystemService(oOOOoOo0.o0OoOOoO(byteArrayOf(), 103)) as AppOpsManager
        val mode = aom.checkOpNoThrow(
            StringDecoder.decode(byteArrayOf(), 81),
            Process.myUid(), packageName
        )
        if (mode == AppOpsManager.MODE_DEFAULT) s.append(checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 237)) == PackageManager.PERMISSION_GRANTED) else s.append(mode == AppOpsManager.MODE_ALLOWED)

        LogUtil.log(key, s.toString())
    }
}
