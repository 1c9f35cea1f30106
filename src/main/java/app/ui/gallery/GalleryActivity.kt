/*
 * Shows a full-screen gallery, reached through its ARouter path, in which a TabLayout is bound to
 * a ViewPager whose pages come from the imported PagerAdapter. onCreate inflates the data-bound
 * layout, sets the adapter, adds dividers to the tab strip and wires up the close button. Tab
 * selection, resume and close each send an EventTracker event. Resume and close also call
 * MagicItemManager.prepareResource, and all event names come from decoder calls.
 */
package app.ui.gallery

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import core.common.base.app.EventTracker
import core.feature.photo.common.util.DisplayUtil
import core.feature.photo.gallery.R
import app.download.progress.ui.PagerAdapter as GalleryPagerAdapter
import core.feature.photo.gallery.databinding.PhotoActivityGalleryBinding
import app.camera.dispatch.MagicItemManager
import core.framework.lib.platform.component.base.BaseActivity
import core.framework.lib.platform.log.debug.LogHelper
import core.util.strings.codec.impl.StringDecoder
import core.util.window.reflect.WindowHelper
import com.google.android.material.tabs.TabLayoutMediator
import androidx.databinding.DataBindingUtil
import support.text.codec.internal.TextDecoder

@Route(path = "/photo/gallery")
class GalleryActivity : BaseActivity() {

    companion object {
        @JvmField
        val INITIAL_TAB = 0
    }

    /**
     * WindowHelper applies the decor view settings. On API 28 (P) and later, content may also
     * extend into display cutouts on the short screen edges.
     */
    override fun applyImmersiveWindow() {
        // Window and decor view setup is delegated to WindowHelper
        val view = WindowHelper.getViewFromWindow(byteArrayOf(), 18, window, 0)
        WindowHelper.applyToView(byteArrayOf(), 238, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are assigned back, not only mutated, because the window applies the
            // new cutout mode on assignment.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        WindowHelper.applyToView(byteArrayOf(), 245, window.decorView, 9216)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<PhotoActivityGalleryBinding>(
            this,
            R.layout.photo_activity_gallery
        )

        val tabs = binding.tabLayout

        val viewPager = binding.viewPager
        // The adapter must be set before TabLayoutMediator.attach(), which fails when the pager
        // has no adapter and otherwise creates one tab per page.
        viewPager.adapter = GalleryPagerAdapter(this)

        // 分隔符
        val tabStrip = tabs.getChildAt(0) as LinearLayout
        // The TabLayout's first child is its internal strip of tab views. SHOW_DIVIDER_MIDDLE
        // draws the vertical divider only between tabs, inset 12 dp at each end.
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable =
            ContextCompat.getDrawable(this, R.drawable.photo_tab_divider_vertical)
        tabStrip.dividerPadding = DisplayUtil.dpToPx(12f)

        // 监听Tab选择事件
        tabs.addOnTabSelectedListener(TabSelectionListener())

        TabLayoutMediator(tabs, viewPager) { tab, position ->
            val activity = this
            // Position 0 gets the photo title and position 1 the model picture title; any other
            // position gets no text.
            tab.text = when (position) {
                0 -> activity.getString(R.string.photo_title)
                1 -> activity.getString(R.string.model_picture_title)
                else -> null
            }

        }.attach()

        // The close event is tracked and the resource prepared before finish() runs.
        binding.closeButton.setOnClickListener {
            EventTracker.instance.track(TextDecoder.decode(byteArrayOf(), 107))
            MagicItemManager.instance.prepareResource(StringDecoder.decode(byteArrayOf(), 86))
            finish()
        }
    }

    /**
     * Runs each time the activity returns to the foreground, not only after creation, so the event
     * and the resource preparation repeat.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.instance.track(TextDecoder.decode(byteArrayOf(), 232))
        MagicItemManager.instance.prepareResource(TextDecoder.decode(byteArrayOf(), 146))
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity and only logs and
     * tracks.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // When tab is null, the logged text ends in "null" and no branch of the when matches,
            // so nothing is tracked.
            LogHelper.log("${StringDecoder.decode(byteArrayOf(), 161)}${tab?.position}")
            when (tab?.position) {
                0 -> EventTracker.instance.track(StringDecoder.decode(byteArrayOf(), 7))
                1 -> EventTracker.instance.track(
                    TextDecoder.decode(
                        byteArrayOf(),
                        192
                    )
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
