package app.about.feed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserException

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    @Test
    fun aboutRouteInflatesItsPageAndStopsAtTheHiddenParserFeature() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/open/fragment/about").navigation() as Fragment
        // the page binds its layout, then reads the variant code from the asset config, whose XML parser
        // feature name is hidden, so the parser refuses it
        assertThrows(XmlPullParserException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue((page as AboutFragment).binding.root.findViewById<RecyclerView>(R.id.recycler_view) != null)
    }
}
