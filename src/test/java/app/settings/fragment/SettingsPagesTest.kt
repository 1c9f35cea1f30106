/*
 * Opens three settings pages through ARouter paths and attaches each to a plain activity. Each
 * test clicks one switch preference and reads MMKV's default store to see what the click saved: a
 * close time within the last minute for the 24-hour option, or true for each close-forever option.
 */
package app.settings.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {

    private fun open(path: String): PreferenceFragmentCompat {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // navigation() returns the fragment registered for the path; the cast fails if the route
        // maps to another type.
        val page = ARouter.getInstance().build(path).navigation() as PreferenceFragmentCompat
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        return page
    }

    /**
     * Finds the switch by the string resource used as its key and clicks it, which toggles it and
     * runs its change handling; the !! fails the test if the page has no such switch.
     */
    private fun toggle(page: PreferenceFragmentCompat, key: Int) =
        page.findPreference<SwitchPreferenceCompat>(page.getString(key))!!.performClick()

    // the MMKV keys are hidden strings, which decode to "" here

    @Test
    fun closingLockScreenNewsFor24hStoresTheTime() {
        val page = open("/open/fragment/setting")
        toggle(page, R.string.open_key_lsc_news_close_24h)
        // The stored time must be less than 60,000 ms, one minute, before now.
        assertTrue(System.currentTimeMillis() - MMKV.defaultMMKV().decodeLong("", 0) < 60_000)
    }

    @Test
    fun moreCardPageStoresCloseForever() {
        toggle(open("/open/fragment/setting/more_card"), R.string.open_key_cs_close_forever)
        assertEquals(true, MMKV.defaultMMKV().decodeBool("", false))
    }

    @Test
    fun moreNewsPageStoresCloseForever() {
        toggle(open("/open/fragment/setting/more_lcs"), R.string.open_key_lsc_news_close_forever)
        assertEquals(true, MMKV.defaultMMKV().decodeBool("", false))
    }
}
