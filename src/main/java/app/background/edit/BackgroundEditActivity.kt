/*
 * Hosts the background-editing screen. setupContent inflates the data-bound layout and copies the
 * launch extras into fields and two view-model texts. setupViews then styles the window, wires
 * click, touch and scroll handlers, binds a horizontal snapping list and registers observers on
 * two view models. Each handler and observer is built with this activity, so fields such as index,
 * style, backgrounds and isLoading are shared state between them. binding must be assigned before
 * previewView is first read, and showEditDialog opens a dialog whose results go to a result
 * action.
 */
package app.background.edit

import androidx.recyclerview.widget.LinearSnapHelper

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper

import com.alibaba.android.arouter.facade.annotation.Route
import app.analytics.core.Analytics as EventTracker
import com.app.main.changebg.R
import app.background.picker.adapter.ThumbnailAdapter as BackgroundAdapter
import com.app.main.changebg.databinding.ChangeBgActivityEditBinding
import app.changebg.imageload.ExitTipAction2 as BackClickAction
import app.changebg.imageload.BackgroundItemClickListener as BackgroundItemClickAction
import app.changebg.imageload.TypeRangeObserver as BackgroundListObserver
import app.changebg.imageload.ShowPermissionDialog as BottomLeftClickAction
import app.changebg.imageload.ShowFragmentAction as BottomRightClickAction
import app.changebg.imageload.PickerResultObserver as EditEventObserver
import app.changebg.imageload.FinishOnResult as EditResultAction
import app.changebg.imageload.ImageLoadCoroutine2 as InitLoadBlock
import app.changebg.imageload.PositionScrollListener as ListScrollListener
import app.changebg.imageload.TouchFlagListener as ListTouchListener
import app.changebg.imageload.TabsObserver as LoadEventObserver
import app.changebg.imageload.UrlLoadHandler as MessageEventObserver
import app.changebg.imageload.TitleTextObserver as NameObserver
import app.changebg.imageload.ImageDataHandler as PreviewEventObserver
import app.changebg.imageload.ActivityStateHolder as SourceObserver
import app.changebg.imageload.LoadStateObserver as StateEventObserver
import app.changebg.imageload.ViewStateInitializer as TitleClickAction
import app.changebg.imageload.ExitTipAction as TopLeftClickAction
import app.changebg.imageload.ShowPickerAction as TopRightClickAction
import app.changebg.viewmodel.ChangeBgEditViewModel as BackgroundEditViewModel
import app.ui.dialog.HandleImageAniDialogFragment as DialogPlaceholder
import app.ui.dialog.ChangeBgDialog as EditBackgroundDialog
import com.app.main.common.log.LogHelper
import app.net.model.ImageInfo as BackgroundItem
import app.camera.result2.ChangeBgMainViewModel as BackgroundViewModel
import com.base.view.ext.singleClick
import com.framework.core.lib.ui.activity.BaseActivity

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path, so navigation by that path opens this activity.
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    // region Companion Object
    companion object {
        const val DEFAULT_VALUE = 0
    }
    // endregion

    // region Member Variables
    lateinit var binding: ChangeBgActivityEditBinding
    /**
     * Assigned in setupViews; reading it before then throws, since it is lateinit.
     */
    lateinit var adapter: BackgroundAdapter

    /**
     * These fields are public so the handler and observer objects built with this activity can
     * read and update them.
     */
    var isEditing: Boolean = false
    var index: Int = 0
    var style: Int = 0
    var position: Int = 0
    /**
     * Assigned only when the launch intent carries extras; without extras these three lateinit
     * strings stay unset and reading them throws.
     */
    lateinit var backgroundKey: String
    lateinit var backgroundName: String
    lateinit var source: String
    var selectedIndex: Int = -1
    var groupIndices: HashMap<Int, List<Int>> = HashMap()
    var backgrounds: MutableList<BackgroundItem> = ArrayList()
    var isLoading = false
    // endregion

    // region Lazy Initialization
    val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * NewInstanceFactory builds the view model through a no-argument constructor; the instance is
     * kept per activity and survives configuration changes.
     */
    val backgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundViewModel::class.java)
    }

    /**
     * Reads binding on first use, so it must not be touched before setupContent assigns binding.
     */
    val previewView by lazy { binding.previewView }

    val listViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundEditViewModel::class.java)
    }

    val placeholder by lazy { DialogPlaceholder() }
    // endregion

    // region setupContent
    override fun setupContent(savedInstanceState: Bundle?) {
        // Inflates the layout, makes it the content view and returns the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        val extras = intent.extras
        if (extras != null) {
            // getInt yields 0 when the key is absent, so index and style fall back to 0.
            index = extras.getInt(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 225))
            LogHelper.logger().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 162) + index)
            style = extras.getInt(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 106))
            LogHelper.logger().log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 100) + style)
            // A missing string comes back as null and toString turns it into the text "null", so
            // this lateinit assignment always receives a non-null value.
            backgroundKey = extras.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 27)).toString()
            LogHelper.logger().log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 50) + backgroundKey)
            backgroundName = extras.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 147)).toString()
            LogHelper.logger().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 165) + backgroundName)
            source = extras.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 104)).toString()
            LogHelper.logger().log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 215) + source)
            // Pushing the values into the view model lets the observers registered in setupViews
            // show source and name.
            listViewModel.sourceText.setValue(source)
            listViewModel.nameText.setValue(backgroundName)
        }
    }
    // endregion

    // region setupViews
    override fun setupViews() {
        // Transparent status bar with the content drawn behind it
        window.statusBarColor = Color.TRANSPARENT
        // These flags let the layout extend under the transparent status bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Cutout mode exists only from API 28; short-edges mode lets content draw into the cutout
        // area in portrait and landscape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        // This assignment replaces the earlier flags rather than adding to them, so LAYOUT_STABLE
        // is no longer set, and the light-status-bar flag draws dark status icons.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        EventTracker.onEvent(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163))

        // invalidate requests a redraw from the UI thread, while postInvalidate posts one through
        // the message queue; both changes show in a later frame.
        previewView.holeBottomOffset = false
        previewView.invalidate()

        previewView.holeHint = true
        previewView.postInvalidate()

        // singleClick wraps each action; every action object receives this activity to act on.
        binding.backButton.singleClick(BackClickAction(this))
        binding.topBar.titleText.singleClick(TitleClickAction(this))
        binding.topBar.leftButton.singleClick(TopLeftClickAction(this))
        binding.topBar.rightButton.singleClick(TopRightClickAction(this))
        binding.bottomBar.leftButton.singleClick(BottomLeftClickAction(this))
        binding.bottomBar.rightButton.singleClick(BottomRightClickAction(this))

        // MainScope uses the main dispatcher, so the load block runs on the UI thread.
        MainScope().launch { InitLoadBlock(this@BackgroundEditActivity).run() }

        // Observers are bound to this activity's lifecycle, so they receive updates only while it
        // is at least started and are removed on destroy.
        listViewModel.editEvent.observe(this, EditEventObserver(this))
        listViewModel.nameText.observe(this, NameObserver(this))
        listViewModel.sourceText.observe(this, SourceObserver(this))
        listViewModel.previewEvent.observe(this, PreviewEventObserver(this))
        listViewModel._resultState.observe(this, StateEventObserver(this))
        listViewModel.messageEvent.observe(this, MessageEventObserver(this))

        // The adapter is built over the backgrounds list, which is still empty at this point.
        adapter = BackgroundAdapter(backgrounds)
        binding.listLayout.recyclerView.adapter = adapter
        binding.listLayout.recyclerView.layoutManager = layoutManager
        // LinearSnapHelper settles each scroll or fling so the item nearest the list's center
        // lines up with it.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.listLayout.recyclerView)

        adapter.setOnItemClickListener(BackgroundItemClickAction(this))

        // The touch and scroll listeners both receive this activity, so they work on the same
        // fields.
        binding.listLayout.recyclerView.setOnTouchListener(ListTouchListener(this))
        binding.listLayout.recyclerView.addOnScrollListener(ListScrollListener(this))

        // Loading starts before the observers are attached; LiveData hands an observer the latest
        // value once it is active, so a result that arrives first is not lost.
        backgroundViewModel.loadBackgrounds()
        backgroundViewModel.selectedBg.observe(this, BackgroundListObserver(this))
        backgroundViewModel.bgTypes.observe(this, LoadEventObserver(this))
    }
    // endregion

    fun showEditDialog(title: String, key: String) {
        // Records an analytics event each time the dialog is opened.
        EventTracker.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 47))

        // Title and key go into the dialog's arguments bundle, which a fragment keeps across
        // recreation.
        val bundle = Bundle().apply {
            putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 131), title)
            putString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 144), key)
        }

        val dialog = EditBackgroundDialog()
        dialog.arguments = bundle
        val fragmentManager = this.supportFragmentManager
        // showForResult shows the dialog under this tag and returns a stream; each emitted value
        // is passed to EditResultAction.
        dialog.showForResult(fragmentManager, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 202))
            .subscribeBy(onNext = EditResultAction(this))
    }
}
