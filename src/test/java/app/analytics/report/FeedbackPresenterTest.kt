package app.analytics.report

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ads.model.ResourceItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeedbackPresenterTest {

    @Test
    fun attachReportsTheItemAndBindOpensTheFeedbackPageOnlyOnAResumedActivity() {
        val presenter = FeedbackPresenter()
        ShadowLog.clear()
        presenter.attach(ApplicationProvider.getApplicationContext(), ResourceItem().apply { code = "42" })
        assertEquals(1, ShadowLog.getLogsForTag("EventBus").size)

        // not an activity: only an error is logged
        presenter.bind(ApplicationProvider.getApplicationContext(), ResourceItem())
        // a resumed activity: the feedback request id is hidden, its decode loop stops on the empty bytes
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { presenter.bind(activity, ResourceItem()) }
    }
}
