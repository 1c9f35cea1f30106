package app.selection.ui

import androidx.viewpager.widget.ViewPager

/** Page listener of the document cleanup tabs; like the video page's own one, it does nothing on page events. */
class PageChangeListener(private val fragment: DocumentTabsFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
