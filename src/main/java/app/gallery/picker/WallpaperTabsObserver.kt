/*
 * Rebuilds the owner's pager whenever a new list of tab names arrives. It clears the owner's page
 * list and creates one WallpaperTabFragment per name. It then installs a fresh adapter on the view
 * pager and links the tab layout through TabLayoutMediator. Finally it styles the first tab as
 * selected.
 */
package app.gallery.picker

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.image.gallery.KeyProvider
import app.feature.ui.wallpaper.databinding.MainBinding
import app.gallery.picker.WallpaperMainFragment as WallpaperFragment
import app.gallery.picker.FragmentPageAdapter as pageAdapter
import com.google.android.material.tabs.TabLayoutMediator

class WallpaperTabsObserver<T>(val owner: WallpaperFragment) : Observer<T> {
    override fun onChanged(o: T) {
        val tabs = o as List<String>
        KeyProvider.createKey().log(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 50))
        // Clearing first keeps one page per tab; without it, repeated emissions would append to
        // the old pages.
        owner.items.clear()
        // One page fragment per tab, the tab value passed as an argument
        tabs.forEach {
            val key = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 17)
            val fragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, it)
            fragment.arguments = bundle
            owner.items.add(fragment)
        }
        val adapter = pageAdapter(owner, tabs, owner)
        (owner.binding as MainBinding).viewPager.apply {
            offscreenPageLimit = 1
            // Turning off state saving stops the pager from restoring pages that this observer
            // recreates anyway.
            isSaveEnabled = false
            setAdapter(adapter)
        }
        // attach() creates one tab per adapter page, and TabTitleBinder sets each title from tabs.
        TabLayoutMediator((owner.binding as MainBinding).tabLayout, (owner.binding as MainBinding).viewPager, true, true, TabTitleBinder(tabs)).attach()
        (owner.binding as MainBinding).tabLayout.addOnTabSelectedListener(AwardDialog(owner))
        // getTabAt(0) is null when the tab list is empty.
        owner.updateTabStyle((owner.binding as MainBinding).tabLayout.getTabAt(0), true)
    }

}
