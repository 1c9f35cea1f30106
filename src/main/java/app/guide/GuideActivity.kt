/*
 * Shows a permission-guide screen built from a dialog layout and places a GuideOverlay view
 * relative to the "open" row. onCreate fills the description text, wires the root and close views
 * to finish the activity, then calls show once the row has its size, either at once or on its
 * first layout change. The returned overlay is kept in overlayView so the next show or onDestroy
 * can remove it first.
 */
package app.guide

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ResourceIds
import common.cleanup.binding.StringIds
import app.binding2.ViewIds
import app.guide2.GuideOverlay
import com.alibaba.android.arouter.facade.annotation.Route
import common.ui.base.screen.page.activity.BaseActivity
import shared.kit.text.codec.TextDecoder

/**
 * 权限引导弹窗页面
 */
@Route(path = "/rp/main/guide")
class GuideActivity : BaseActivity() {
    /**
     * Created on first use, which is in onCreate, so one overlay helper serves every show and
     * removal call.
     */
    private val viewModel by lazy { GuideOverlay() }

    override fun initViews() {

    }

    /**
     * Finishes for any request or result code, so returning from any launched screen closes the
     * guide.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    /**
     * Null until the first show; removeFromParent receives it before each new show so at most one
     * overlay stays attached.
     */
    private var overlayView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去掉标题
        val window = window
        setContentView(ResourceIds.dialog_r_permission_guide)
        // The !! throws if the intent lacks this extra, so callers must always supply it.
        val app_name = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 165))!!
        // The extra's value is not read in the block; the text joins the app-name string resource
        // between two decoded fragments.
        app_name.let {
            val app_name_str = resources.getText(StringIds.app_name)
            val tv = findViewById<TextView>(ViewIds.desc)
            tv.text =
                TextDecoder.decode(byteArrayOf(), 133) + app_name_str + TextDecoder.decode(byteArrayOf(), 171)
        }

        // Tapping anywhere on the root layout closes the screen, the same as the close icon.
        findViewById<ConstraintLayout>(ViewIds.root_layout).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(ViewIds.close).setOnClickListener {
            finish()
        }
        val graySpaceView = findViewById<ConstraintLayout>(ViewIds.root_layout)
        val open = findViewById<LinearLayout>(ViewIds.open)
        // show needs the row's final position, so it runs now only if the row is laid out and no
        // new layout is pending.
        if (open.isLaidOut && !open.isLayoutRequested) {
            viewModel.removeFromParent(overlayView)
            // Offsets are dp converted to px with +0.5 rounding, e.g. density 2: 5 × 2 + 0.5 =
            // 10.5 → 10.
            overlayView = viewModel.show(
                graySpaceView,
                open,
                (Resources.getSystem().displayMetrics.density * -50f + 0.5f).toInt(),
                (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt(),
                100f
            )
        } else {
            open.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregisters first so the overlay is placed only on the first layout change,
                    // not on every later one.
                    v.removeOnLayoutChangeListener(this)
                    viewModel.removeFromParent(overlayView)
                    overlayView = viewModel.show(
                        graySpaceView,
                        open,
                        (Resources.getSystem().displayMetrics.density * -50f + 0.5f).toInt(),
                        (Resources.getSystem().displayMetrics.density * 5f + 0.5f).toInt(),
                        100f
                    )
                }
            })
        }


    }

    /**
     * Detaches the overlay and drops the reference so the view is not held past the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.removeFromParent(overlayView)
        overlayView = null
    }
}
