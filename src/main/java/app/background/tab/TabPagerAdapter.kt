package app.background.tab

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(private val host: BackgroundFragment, activity: FragmentActivity) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return host.items[position]
    }

    override fun getItemCount(): Int {
        return host.titles.size
    }
}
