package app.background.tab

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment as oo0ooOOO_2
import androidx.viewpager2.adapter.FragmentStateAdapter as o0oo0o0

class TabPagerAdapter(private val host: BackgroundFragment, activity: FragmentActivity) : o0oo0o0(activity.supportFragmentManager, activity.lifecycle) {

    override fun createFragment(position: Int): oo0ooOOO_2 {
        return host.items[position]
    }

    override fun getItemCount(): Int {
        return host.titles.size
    }
}
