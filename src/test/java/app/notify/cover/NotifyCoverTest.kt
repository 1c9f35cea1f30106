/*
 * Opens the notification cover page through its router path in an AppCompatActivity. Without
 * listener permission, its action button opens an explainer dialog. Confirming the dialog starts
 * the settings screen and sets waitingForSettings, and coming back clears that flag. With this
 * app's listener already enabled in the secure settings, the cover hands its content frame
 * straight to the cleaner page.
 */
package app.notify.cover

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.notification.NotificationMonitorService
import com.airbnb.lottie.LottieTask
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
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class NotifyCoverTest {

    @Test
    fun confirmingOpensTheSettingsAndComingBackWithoutPermissionFinishes() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // The cover is added to the activity's content frame, so its child dialog and the
        // activities it starts can be seen from the test.
        val page = ARouter.getInstance().build("/new_tools/notify/cover").navigation(activity) as ActivityStateHolder
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.getBinding().actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the explainer dialog: confirm
        val explainer = page.childFragmentManager.fragments.filterIsInstance<PermissionDialog>().single()
        explainer.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming must have started another activity and left the page waiting for the user's
        // return.
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertTrue(page.waitingForSettings)
        // back from the settings, still without the permission: it stops waiting, then its analytics call names a
        // hidden method (before the toast and finish)
        val e = assertThrows(NoSuchMethodException::class.java) { controller.pause().resume() }
        assertTrue(e.stackTrace.any { it.methodName == "onResume" && it.className == ActivityStateHolder::class.java.name })
        assertFalse(page.waitingForSettings)
    }

    @Test
    fun withTheListenerAllowedTheCoverHandsOnToTheCleanerPage() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The Lottie executor is saved so that the finally block can put it back after
        // holdLottieLoads.
        val lottie = LottieTask.EXECUTOR
        // the cleaner page's Lottie asset name is hidden: keep the (failing) parse of "" out of the test
        holdLottieLoads()
        // Listing this service's flattened component name in the secure setting makes the listener
        // permission read as granted.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            ComponentName(context, NotificationMonitorService::class.java).flattenToString())
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val page = ARouter.getInstance().build("/new_tools/notify/cover").navigation(activity) as ActivityStateHolder
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            // With the permission present, the cover replaces itself in the content frame with the
            // cleaner page.
            assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is ActivityClickListener)
        } finally {
            // androidx keeps the last list it read: let it read an empty one for the tests after this one
            Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "")
            NotificationManagerCompat.getEnabledListenerPackages(context)
            LottieTask.EXECUTOR = lottie
        }
    }
}
