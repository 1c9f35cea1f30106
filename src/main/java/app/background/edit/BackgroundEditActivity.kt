package app.background.edit

import O00ooo0O.o00OOOo0.oO0O0Oo.o0000OO_2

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
import com.analytics.core.event.EventTracker
import com.app.main.changebg.R
import com.app.main.changebg.adapter.BackgroundAdapter
import com.app.main.changebg.databinding.ChangeBgActivityEditBinding
import com.app.main.changebg.edit.action.BackClickAction
import com.app.main.changebg.edit.action.BackgroundItemClickAction
import com.app.main.changebg.edit.action.BackgroundListObserver
import com.app.main.changebg.edit.action.BottomLeftClickAction
import com.app.main.changebg.edit.action.BottomRightClickAction
import com.app.main.changebg.edit.action.EditEventObserver
import com.app.main.changebg.edit.action.EditResultAction
import com.app.main.changebg.edit.action.InitLoadBlock
import com.app.main.changebg.edit.action.ListScrollListener
import com.app.main.changebg.edit.action.ListTouchListener
import com.app.main.changebg.edit.action.LoadEventObserver
import com.app.main.changebg.edit.action.MessageEventObserver
import com.app.main.changebg.edit.action.NameObserver
import com.app.main.changebg.edit.action.PreviewEventObserver
import com.app.main.changebg.edit.action.SourceObserver
import com.app.main.changebg.edit.action.StateEventObserver
import com.app.main.changebg.edit.action.TitleClickAction
import com.app.main.changebg.edit.action.TopLeftClickAction
import com.app.main.changebg.edit.action.TopRightClickAction
import com.app.main.changebg.edit.viewmodel.BackgroundEditViewModel
import com.app.main.common.dialog.DialogPlaceholder
import com.app.main.common.dialog.EditBackgroundDialog
import com.app.main.common.log.LogHelper
import com.app.main.common.model.BackgroundItem
import com.app.main.common.viewmodel.BackgroundViewModel
import com.base.view.ext.singleClick
import com.framework.core.lib.ui.activity.BaseActivity

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    // region Companion Object
    companion object {
        const val DEFAULT_VALUE = 0
    }
    // endregion

    // region Member Variables
    lateinit var binding: ChangeBgActivityEditBinding
    lateinit var adapter: BackgroundAdapter

    var isEditing: Boolean = false
    var index: Int = 0
    var style: Int = 0
    var position: Int = 0
    lateinit var backgroundKey: String
    lateinit var backgroundName: String
    lateinit var source: String
    var selectedIndex: Int = -1
    var groupIndices: HashMap<Int, List<Int>> = HashMap()
    var backgrounds: List<BackgroundItem> = ArrayList()
    var isLoading = false
    // endregion

    // region Lazy Initialization
    val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    val backgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundViewModel::class.java)
    }

    val previewView by lazy { binding.previewView }

    val listViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BackgroundEditViewModel::class.java)
    }

    val placeholder by lazy { DialogPlaceholder() }
    // endregion

    // region setupContent
    override fun setupContent(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        val extras = intent.extras
        if (extras != null) {
            index = extras.getInt(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 225))
            LogHelper.logger().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 162) + index)
            style = extras.getInt(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 106))
            LogHelper.logger().log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 100) + style)
            backgroundKey = extras.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 27)).toString()
            LogHelper.logger().log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 50) + backgroundKey)
            backgroundName = extras.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 147)).toString()
            LogHelper.logger().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 165) + backgroundName)
            source = extras.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 104)).toString()
            LogHelper.logger().log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 215) + source)
            listViewModel.sourceText.oO0oo(source)
            listViewModel.nameText.oO0oo(backgroundName)
        }
    }
    // endregion

    // region setupViews
    override fun setupViews() {
        // Transparent status bar with the content drawn behind it
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        EventTracker.onEvent(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 163))

        previewView.holeBottomOffset = false
        previewView.invalidate()

        previewView.holeHint = true
        previewView.postInvalidate()

        binding.backButton.singleClick(BackClickAction(this))
        binding.topBar.titleText.singleClick(TitleClickAction(this))
        binding.topBar.leftButton.singleClick(TopLeftClickAction(this))
        binding.topBar.rightButton.singleClick(TopRightClickAction(this))
        binding.bottomBar.leftButton.singleClick(BottomLeftClickAction(this))
        binding.bottomBar.rightButton.singleClick(BottomRightClickAction(this))

        MainScope().launch(block = InitLoadBlock(this, null))

        listViewModel.editEvent.observe(this, EditEventObserver(this))
        listViewModel.nameText.observe(this, NameObserver(this))
        listViewModel.sourceText.observe(this, SourceObserver(this))
        listViewModel.previewEvent.observe(this, PreviewEventObserver(this))
        listViewModel.stateEvent.observe(this, StateEventObserver(this))
        listViewModel.messageEvent.observe(this, MessageEventObserver(this))

        adapter = BackgroundAdapter(backgrounds)
        binding.listLayout.recyclerView.adapter = adapter
        binding.listLayout.recyclerView.layoutManager = layoutManager
        val snapHelper: SnapHelper = o0000OO_2()
        snapHelper.attachToRecyclerView(binding.listLayout.recyclerView)

        adapter.onItemClickListener = BackgroundItemClickAction(this)

        binding.listLayout.recyclerView.setOnTouchListener(ListTouchListener(this))
        binding.listLayout.recyclerView.addOnScrollListener(ListScrollListener(this))

        backgroundViewModel.loadBackgrounds()
        backgroundViewModel.backgroundList.observe(this, BackgroundListObserver(this))
        backgroundViewModel.loadEvent.observe(this, LoadEventObserver(this))
    }
    // endregion

    fun showEditDialog(title: String, key: String) {
        EventTracker.onEvent(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 47))

        val bundle = Bundle().apply {
            putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 131), title)
            putString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 144), key)
        }

        val dialog = EditBackgroundDialog()
        dialog.arguments = bundle
        val fragmentManager = this.supportFragmentManager
        dialog.showForResult(fragmentManager, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 202))
            .subscribeBy(onNext = EditResultAction(this))
    }
}
