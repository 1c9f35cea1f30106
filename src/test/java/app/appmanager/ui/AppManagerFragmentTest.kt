package app.appmanager.ui

import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.format.Formatter
import android.widget.TextView
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.model.FileItem
import cleaner.module.feature.cleanup.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppManagerFragmentTest {

    private fun awaitClosed(loading: Dialog) {
        val deadline = System.currentTimeMillis() + 5000
        while (loading.isShowing && System.currentTimeMillis() < deadline) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * The tab listens for package changes with one receiver and filters with one observer, however often the screen is
     * left and returned to; once the tab is removed, nothing of it observes the activity's data.
     */
    @Test
    fun aStopAndStartKeepsOnePackageReceiverAndOneFilterObserver() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setContentView(R.layout.cleanup_fragment_app_manager_main)
        val tab = AppManagerFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        awaitClosed(ShadowDialog.getLatestDialog())
        repeat(2) { controller.pause().stop().start().resume() }
        val receivers = shadowOf(controller.get().application).registeredReceivers.map { it.broadcastReceiver }
        assertEquals(1, receivers.count { it is AppManagerFragment.PackageReceiver })
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        assertEquals(1, (observers.get(tab.viewModel.isSwipeable) as SafeIterableMap<*, *>).size())
        controller.get().supportFragmentManager.beginTransaction().remove(tab).commitNow()
        assertFalse(tab.viewModel.isSwipeable.hasObservers())
    }

    /**
     * The usage and install-time tabs come back when their screen is recreated (a rotation): the tabs return before the
     * screen has set its layout again. The tabs are kept from resuming, where their filter observers fire at once and
     * stop at a hidden event method.
     */
    @Test
    fun theUsageAndInstallTimeTabsComeBackWithARecreatedScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setContentView(R.layout.cleanup_fragment_app_manager_main)
        val transaction = controller.get().supportFragmentManager.beginTransaction()
        for (tab in listOf(AppUsageFragment(), InstallTimeFragment())) {
            transaction.add(android.R.id.content, tab).setMaxLifecycle(tab, Lifecycle.State.STARTED)
        }
        transaction.commitNow()
        controller.recreate()
        val tabs = controller.get().supportFragmentManager.fragments
        assertTrue(tabs.any { it is AppUsageFragment } && tabs.any { it is InstallTimeFragment })
    }

    @Test
    fun appSizeTabShowsAnEmptyListAndItsLoadStopsAtTheHiddenItemId() {
        val apk = File.createTempFile("big", ".apk").apply { writeBytes(ByteArray(4096)); deleteOnExit() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.big"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.big"; sourceDir = apk.path }
        })
        // the app manager stops at its hidden window call after setting its layout, before its pager is built: the tab is added to that layout
        activity.setContentView(R.layout.cleanup_fragment_app_manager_main)
        val tab = AppManagerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertEquals("0", activity.findViewById<TextView>(R.id.soft_number).text.toString())
        assertEquals(Formatter.formatShortFileSize(activity, 0), activity.findViewById<TextView>(R.id.occupy).text.toString())

        awaitClosed(loading)
        assertFalse(loading.isShowing)
        // each row is a FileItem, whose constructor parses a hidden id ("") as a UUID: the load fails and nothing is listed
        assertThrows(IllegalArgumentException::class.java) { FileItem("com.example.big", "Big", ColorDrawable(), "", 0, 0, 0, apk.path, false, null) }
        assertEquals(0, tab.requireView().findViewById<RecyclerView>(R.id.rv_appList).adapter!!.itemCount)
        assertEquals("0", activity.findViewById<TextView>(R.id.soft_number).text.toString())
    }
}
