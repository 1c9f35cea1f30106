/*
 * Tests the click listener that PictureActivity supplies to its result-picture binding. viewer()
 * routes to /photo/picture with a file URI and creates PictureActivity from the started intent. It
 * lets create() end in the expected NoSuchMethodException, then inflates the binding itself and
 * joins activity.Listener() to it. With that in place, close must finish the activity, and edit
 * must throw a HandlerException without finishing it.
 */
package app.ui.click

import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.photo.picture.PictureActivity
import app.ui.host.ChildHostFragment
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavClickListenerTest {

    private fun viewer(): Pair<PictureActivity, ChildHostFragment> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ARouter.getInstance().build("/photo/picture").withString("", "file:///sdcard/a.jpg").navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(PictureActivity::class.java, intent)
        // the viewer's own setup stops at the hidden reflective window call, before its binding
        val failure = runCatching { controller.create() }.exceptionOrNull()
        assertTrue(failure is NoSuchMethodException || failure?.cause is NoSuchMethodException)
        // controller.get() still returns the activity instance after create() threw, so its inner
        // Listener can be built from it.
        val activity = controller.get()
        // its caller: the viewer's binding, as PictureActivity joins it
        val binding = DataBindingUtil.inflate<ChildHostFragment>(LayoutInflater.from(activity), R.layout.photo_activity_result_picture, null, false)
        binding.listener = activity.Listener()
        // executePendingBindings applies the listener to the buttons now rather than on a later
        // frame, so the clicks in the tests reach it.
        binding.executePendingBindings()
        return activity to binding
    }

    @Test
    fun closeActionFinishesTheViewer() {
        val (activity, binding) = viewer()
        binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editActionStopsAtTheHiddenEditorRouteBeforeFinishing() {
        val (activity, binding) = viewer()
        val failure = runCatching { binding.editButton.performClick() }.exceptionOrNull()
        // The exception surfaces from performClick itself, so the edit action routes synchronously
        // within the click and throws before it can finish the activity.
        assertTrue(failure is HandlerException)
        assertFalse(activity.isFinishing)
    }
}
