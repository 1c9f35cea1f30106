package quavilor.fragment.cutout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CutoutFragmentTest {
    @Test
    fun routedCutoutPageSharesItsActivityModelThenStopsAtTheHiddenLoadingCall() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/quavilor/fragment/cutout").navigation() as CutoutFragment
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // showLoading() asks the container for a visibility method whose name is hidden (""), as the view is made:
        // before bindData (title) and before the inner route, so neither is reached
        val stop = if (failure is NoSuchMethodException) failure else failure?.cause
        assertTrue(stop is NoSuchMethodException)
        assertTrue(stop!!.stackTrace.any { it.className == CutoutFragment::class.java.name && it.methodName == "showLoading" })
        // what came before: the page's model is its activity's, and the base page watches its finish and result events
        assertSame(ViewModelProvider(activity)[CutoutViewModel::class.java], page.viewModel)
        assertTrue(page.viewModel.finishEvent.hasObservers() && page.viewModel.resultEvent.hasObservers())
    }
}
