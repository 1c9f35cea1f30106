package app.cleanup.ui3

import O00ooo0O.OO0O0.o000o0o0.oo00OOoO
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import screens.tabs.host.TabbedScreen

class TabPagerAdapter(
        host: TabbedScreen, private val fragments: ArrayList<Fragment>, private val titles: List<CharSequence>,
        fm: FragmentManager, behavior: Int
) : oo00OOoO(fm, behavior) {
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
