/*
 * Starts SpinnerActivity with an explicit intent and checks that its spinner1 holds five entries
 * and is visible.
 */
package app.spinner

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import common.cleanup.manager.binding.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinnerActivityTest {

    @Test
    fun showsTheFiveLabels() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SpinnerActivity::class.java)
        // setup() runs create, start and resume, so the layout is inflated before the spinner is
        // looked up.
        val activity = Robolectric.buildActivity(SpinnerActivity::class.java, intent).setup().get()
        // The !! fails the test if the layout lacks spinner1, before the adapter is read.
        val spinner = activity.findViewById<Spinner>(R.id.spinner1)!!
        assertEquals(5, spinner.adapter.count)
        assertEquals(View.VISIBLE, spinner.visibility)
    }
}
