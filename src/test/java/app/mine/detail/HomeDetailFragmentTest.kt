/*
 * Checks the page behind the /mine/fragment/home_detail route in a bare FragmentActivity. After it
 * is attached, a user is put into RequestHelper's shared userInfoData, and the log-out click is
 * checked against the shared login state, that user data and the host activity. reset clears both
 * shared values so later tests start without a user.
 */
package app.mine.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.ops.RequestHelper
import app.net.api.response.AppSettings
import app.oauth.wechat.model.OAuthUserInfo
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeDetailFragmentTest {

    @After
    fun reset() {
        RequestHelper.instance.userInfoData.value = null
        AppSettings.loginState.value = null
    }

    /** The route's page lists the WeChat user's four rows; log-out clears the login state and the user, and closes the screen. */
    @Test
    fun routeListsTheUserRowsAndLogOutClearsThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/mine/fragment/home_detail").navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = (page as HomeDetailFragment).binding
        // Set after the page is attached, so the list must follow the change rather than read it
        // only at creation.
        RequestHelper.instance.userInfoData.value = OAuthUserInfo(nickname = "n", sex = 2)
        assertEquals(4, binding.recyclerView.adapter?.itemCount)
        binding.logoutButton.performClick()
        assertEquals(false, AppSettings.loginState.value)
        assertNull(RequestHelper.instance.userInfoData.value)
        assertTrue(activity.isFinishing)
    }
}
