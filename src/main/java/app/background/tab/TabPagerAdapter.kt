package app.background.tab

import androidx.fragment.app.FragmentActivity
import O00ooo0O.OO0O0.o000o0o0.oo0ooOOO_2
import O00ooo0O.oo00Oo0o.o0oo0o0.o0oo0o0

class TabPagerAdapter(private val host: BackgroundFragment, activity: FragmentActivity) : o0oo0o0(activity.supportFragmentManager, activity.lifecycle) {

    override fun O0o0oo0(position: Int): oo0ooOOO_2 {
        return host.items[position]
    }

    override fun getItemCount(): Int {
        return host.titles.size
    }
}
