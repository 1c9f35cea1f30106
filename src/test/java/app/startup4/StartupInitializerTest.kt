package app.startup4

import android.content.ContentResolver
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.autosize.AdaptState
import core.platform.base.infra.manager.WorkManagerX
import core.platform.sync.engine.manager.impl.tasks.ImmediateSyncTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.startup.InitializationProvider

@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {

    @Test
    fun startRunsTheInitialisersAndSyncSchedulerSchedules() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val state = AdaptState.instance.adaptActive
        // the start sets adaptActive from AdaptState.enabled
        assertEquals(true, state.value)
        // the system creates the manifest's providers before Application.onCreate; Robolectric leaves that to the
        // test, so the order is replayed: providers first, then the start's value
        state.value = false
        // WorkManager is one per process: an earlier test may have set it up, so its initializer may set it up again
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cn.ancandroidwak.hxbctsclean.androidx-startup")
        assertTrue(state.hasObservers())
        assertNull(WorkManagerX.getInstance().handler)
        ContentResolver.setMasterSyncAutomatically(true)
        state.value = AdaptState.instance.enabled
        assertFalse(state.hasObservers())
        assertNotNull(WorkManagerX.getInstance().handler)
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ImmediateSyncTask::class.java.name).get()
        assertEquals(1, infos.size)
        assertTrue(app.image.api.AppTag.getInstance().instance is app.image.ImageLoaderImpl)
        assertTrue(app.ui.config.SlotLoader.instance.provider is ad.strategy.open.FontProviderImpl)
        // the slot loader is one per process too: later tests start without the start's provider
        app.ui.config.SlotLoader.instance.provider = null
    }
}
