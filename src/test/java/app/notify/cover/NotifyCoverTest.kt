package app.notify.cover

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifyCoverTest {

    @Test
    fun confirmingOpensTheSettingsAndComingBackWithoutPermissionFinishes() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val page = ARouter.getInstance().build("/new_tools/notify/cover").navigation(activity) as ActivityStateHolder
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.getBinding().actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the explainer dialog: confirm
        val explainer = page.childFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        explainer.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(page.waitingForSettings)
        // back from the settings, still without the permission: it stops waiting, then its analytics call names a
        // hidden method (before the toast and finish)
        val e = assertThrows(NoSuchMethodException::class.java) { controller.pause().resume() }
        assertTrue(e.stackTrace.any { it.methodName == "onResume" && it.className == ActivityStateHolder::class.java.name })
        assertFalse(page.waitingForSettings)
    }
}
