package app.gallery.picker

import com.google.android.material.tabs.TabLayout

/** The wallpaper home's tab listener: the selected tab's title is drawn large and bold, the others plain. */
class AwardDialog(private val owner: WallpaperMainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        owner.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        owner.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
