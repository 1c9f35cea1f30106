/*
 * Opens two fragment routes in turn, each in a fresh activity. It checks that attaching the page
 * throws NullPointerException while ToolsViewModel still holds eight menu items.
 */
package app.home.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    @Test
    fun toolsAndCleanTabsLoadTheirTilesAndStopAtTheHiddenCameraServiceName() {
        // the main screen's Tools (400) and Clean (2) tab providers name these routes
        for (path in listOf("/cleanupx/fragment/tools", "/cleanupx/fragment/tab_home")) {
            // A fresh activity per route keeps one page's view models from carrying into the next.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = ARouter.getInstance().build(path).navigation() as Fragment
            // getSystemService("") gives null: the cast to CameraManager fails in bindData
            assertThrows(NullPointerException::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            }
            // The view model is fetched from the activity's store through ViewModelFactory, and
            // for either route its menu must hold 8 items.
            val viewModel = ViewModelProvider(activity, ViewModelFactory())[ToolsViewModel::class.java]
            assertEquals(8, viewModel.menuLiveData.value!!.items!!.size)
        }
    }
}
