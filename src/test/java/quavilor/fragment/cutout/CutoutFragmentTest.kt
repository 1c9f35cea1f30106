package quavilor.fragment.cutout

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.feature.quavilor.core.R
import app.feature.quavilor.core.databinding.QuavilorFragmentCutoutBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CutoutFragmentTest {
    @Test
    fun routeGivesTheCutoutPageAndItsLayoutBinds() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val page = ARouter.getInstance().build("/quavilor/fragment/cutout").navigation(app)
        assertTrue(page is CutoutFragment)
        val binding = DataBindingUtil.inflate<QuavilorFragmentCutoutBinding>(
            LayoutInflater.from(app), (page as CutoutFragment).getLayoutId(), null, false)
        assertNotNull(binding.frame)
        assertTrue(binding.root.findViewById<android.view.View>(R.id.message_text) === binding.messageText)
    }
}
