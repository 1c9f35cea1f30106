/*
 * Screen for editing a search query and opening its results in NewsWebActivity. Setup closes every
 * other tracked activity, schedules a delayed task, hides the action bars, draws under a
 * transparent status bar and prefills the input from the launching intent. The three listeners
 * receive this instance, and submitSearch turns the typed text into a tag, refusing with a toast
 * when no tag results.
 */
package app.search

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.news.web.NewsWebActivity
import app.autosize.ActivityTracker
import com.app.base.log.ext.log
import com.app.base.log.type.LogCategory
import com.app.base.mvvm.HotSearchViewModel
import app.ui.base.ViewModelFragment
import com.app.news.hot.R
import com.app.news.hot.databinding.HotSearchBinding
import com.app.news.hot.keyword.SearchTagBuilder
import com.app.news.hot.ui.search.ClearClickListener
import com.app.news.hot.ui.search.EditorActionListener
import com.app.news.hot.ui.search.HotSearchDelayedTask
import com.app.news.hot.ui.search.ViewClickListener
import com.qq.e.base.IBase
import com.util.text.codec.impl.StringDecoder

class HotSearchActivity : ViewModelFragment<HotSearchViewModel, HotSearchBinding>(), IBase {
    @JvmField
    val handler = Handler()

    override fun createViewModel(): HotSearchViewModel {
        val screenHolder = ViewModelProvider(this)
        return screenHolder.get(HotSearchViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only this instance is skipped, so every other activity in ActivityTracker's list is
        // finished.
        for (activity in ActivityTracker.instance.createdActivities) {
            if (this != activity) {
                activity.finish()
            }
        }
        // HotSearchDelayedTask receives this instance and runs about 500 ms after setup.
        handler.postDelayed(HotSearchDelayedTask(this), 500)
        val actionBar = getActionBar()
        actionBar?.hide()
        if (null != supportActionBar) {
            supportActionBar!!.hide()
        }
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // These flags let content extend under the status bar while the layout insets stay stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout mode exists only from API 28, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        var initialText = getIntent()?.getStringExtra(StringDecoder.decode(byteArrayOf(), 174))
        // A missing extra becomes "", so the input is never set from null.
        if (initialText == null) {
            initialText = ""
        }
        LogCategory.GENERAL.log(StringDecoder.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 26) + initialText)
        binding.input.setText(initialText)
        // Puts the cursor after the prefilled text: for "news" the selection goes to 4, and a null
        // text gives 0.
        val length = binding.input.getText()?.length ?: 0
        binding.input.setSelection(length)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun initListeners() {
        binding.clearButton.setOnClickListener(ViewClickListener(this))
        binding.input.setOnEditorActionListener(EditorActionListener(this))
        binding.submitButton.setOnClickListener(ClearClickListener(this))
    }

    /**
     * Returns false without navigating when SearchTagBuilder yields a null or empty tag, and true
     * once NewsWebActivity has been started with both the raw text and the tag.
     */
    fun submitSearch(): Boolean {
        val text = binding.input.getText().toString()
        val tag = SearchTagBuilder.buildTag(text)
        if (tag == null || tag.length == 0) {
            Toast.makeText(this@HotSearchActivity, oOOOoOo0.o0OoOOoO(byteArrayOf(), 4), Toast.LENGTH_SHORT).show()
            return false
        }
        NewsWebActivity.startActivity(this, text, tag, 2, null)
        return true
    }

    override fun initData() {}

    companion object {
        const val NO_FLAGS: Int = 0

        init {
            // The decoded value is discarded.
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 134)
        }
    }
}
