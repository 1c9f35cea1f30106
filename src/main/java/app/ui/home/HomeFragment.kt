/*
 * Home screen registered as an ARouter route, handing layout views and menu content to
 * BaseFragment through its overrides. Container views all come from the HomeMenuBinding. The menu
 * builders cast getPresenter() to BaseMenuPresenter, so the presenter must be of that type.
 * createItemDecorations pairs two TypedItem keys with grid panels that differ in text style and
 * spacing. onPageEvent hides parts of the layout when event 40 arrives.
 */
package app.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.base.core.common.di.holder.AppComponentHolder
import app.cleanup.databinding.BaseFragment
import app.cleanup.databinding.BaseMenuPresenter
import app.background.picker.adapter.GridSpacingDecoration
import app.cleanup.model.TypedItem
import app.cleanup.ui.CleanupMenuView
import app.config.url.UpdateState
import app.menu.view.AbstractMenuPanel
import app.ui.home.databinding.impl.HomeMenuBinding
import ui.clear.style.GreyTextStyle
import ui.clear.style.LightTextStyle
import app.util.metrics.DisplayMetricsResolver
import com.alibaba.android.arouter.facade.annotation.Route
import core.mvp.Presenter

@Route(path = "/v_cl/fragment/home")
class HomeFragment(): BaseFragment<HomeMenuBinding>() {

    override fun getLayoutId() = R.layout.cleanup_fragment_home_vest

    override fun getProgressBar(): LinearLayout?
    {
        return null
    }

    override fun getContentLayoutId(): Int = R.id.content_layout

    override fun getRootContainer(): ViewGroup
    {
        return binding.userDayLayout
    }

    override fun getBottomBar(): LinearLayout?
    {
        return binding.recommendLayout
    }

    override fun getFooter(): LinearLayout?
    {
        return binding.contentLayout
    }

    override fun createPresenter(): Presenter
    {
        return ActivityHolder()
    }

    /**
     * No header items are supplied.
     */
    override fun getHeaderItems(): MutableList<UpdateState>? = null

    /**
     * Three secondary items are requested by numeric code, kept in the order 1, 17, 18.
     */
    override fun createSecondaryItems(): MutableList<UpdateState>
    {
        return mutableListOf(
                (getPresenter() as BaseMenuPresenter).createSecondaryItem(1),
                (getPresenter() as BaseMenuPresenter).createSecondaryItem(17),
                (getPresenter() as BaseMenuPresenter).createSecondaryItem(18)
        )
    }

    /**
     * Fourteen typed items are created, one per code, in the order listed here.
     */
    override fun createMenuItems(): MutableList<UpdateState>
    {
        return mutableListOf(
                (getPresenter() as BaseMenuPresenter).createTypedItem(25),
                (getPresenter() as BaseMenuPresenter).createTypedItem(21),
                (getPresenter() as BaseMenuPresenter).createTypedItem(26),
                (getPresenter() as BaseMenuPresenter).createTypedItem(23),
                (getPresenter() as BaseMenuPresenter).createTypedItem(24),
                (getPresenter() as BaseMenuPresenter).createTypedItem(22),
                (getPresenter() as BaseMenuPresenter).createTypedItem(12),
                (getPresenter() as BaseMenuPresenter).createTypedItem(6),
                (getPresenter() as BaseMenuPresenter).createTypedItem(8),
                (getPresenter() as BaseMenuPresenter).createTypedItem(4),
                (getPresenter() as BaseMenuPresenter).createTypedItem(2),
                (getPresenter() as BaseMenuPresenter).createTypedItem(16),
                (getPresenter() as BaseMenuPresenter).createTypedItem(20),
                (getPresenter() as BaseMenuPresenter).createTypedItem(19)
        )
    }

    override fun createItemDecorations(): Map<TypedItem, AbstractMenuPanel>
    {
        // A new map and new panel views are built on each call.
        return HashMap<TypedItem, AbstractMenuPanel>().apply {
            // requireActivity() throws IllegalStateException if the fragment is not attached, so
            // this may only run while attached.
            val greyPanel: AbstractMenuPanel = CleanupMenuView(requireActivity(), 3)
            greyPanel.itemRenderer = GreyTextStyle()
            val greyResources = AppComponentHolder.baseAppComponent.context().resources
            // dp to px, rounded to the nearest pixel
            val greySpacing = (DisplayMetricsResolver.resolve(byteArrayOf(), 178, greyResources).density * 0.0f + 0.5f).toInt()
            // The multiplier is 0.0f, so greySpacing is (density * 0 + 0.5).toInt() = 0 for any
            // density, and this grid gets no spacing.
            greyPanel.listAdapter = GridSpacingDecoration(greySpacing, false)
            // HashMap lookups match this key only through TypedItem's equals and hashCode.
            put(TypedItem(10, ""), greyPanel)

            val lightPanel: AbstractMenuPanel = CleanupMenuView(requireActivity(), 3)
            lightPanel.itemRenderer = LightTextStyle()
            val lightResources = AppComponentHolder.baseAppComponent.context().resources
            // dp to px, rounded to the nearest pixel
            val lightSpacing = (DisplayMetricsResolver.resolve(byteArrayOf(), 178, lightResources).density * 22.0f + 0.5f).toInt()
            // At density 2.0, lightSpacing = (2.0 * 22 + 0.5).toInt() = 44; at 2.75 it is (60.5 +
            // 0.5).toInt() = 61.
            lightPanel.listAdapter = GridSpacingDecoration(lightSpacing, false)
            put(TypedItem(20, ""), lightPanel)
        }
    }

    override fun onViewReady()
    {
        super.onViewReady()
    }

    override fun onPageEvent(eventType: Int)
    {
        when (eventType)
        {
            // Only event 40 is handled, and any other value does nothing. GONE removes both views
            // from layout, so they take no space.
            40 ->
            {
                binding.busMenu.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
            }
        }
    }
}
