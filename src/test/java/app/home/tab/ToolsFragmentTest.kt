package app.home.tab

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
    fun toolsTabLoadsItsTilesAndStopsAtTheHiddenCameraServiceName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        // getSystemService("") gives null: the cast to CameraManager fails in bindData
        assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        val viewModel = ViewModelProvider(activity, ViewModelFactory())[ToolsViewModel::class.java]
        assertEquals(8, viewModel.menuLiveData.value!!.items!!.size)
    }
}
