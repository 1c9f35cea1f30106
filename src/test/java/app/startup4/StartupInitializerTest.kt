package app.startup4

import android.content.ContentResolver
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.autosize.AdaptState
import core.platform.base.infra.manager.WorkManagerX
import core.platform.sync.engine.manager.impl.tasks.ImmediateSyncTask
import org.junit.Assert.assertEquals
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
    fun startRegistersTheCallbackAndSyncSchedulerSchedulesWhenItFires() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // the system creates the manifest's providers at the app's start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cn.ancandroidwak.hxbctsclean.androidx-startup")
        val state = AdaptState.instance.adaptActive
        assertTrue(state.hasObservers())
        assertNull(WorkManagerX.getInstance().handler)
        ContentResolver.setMasterSyncAutomatically(true)
        state.value = true
        assertNotNull(WorkManagerX.getInstance().handler)
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ImmediateSyncTask::class.java.name).get()
        assertEquals(1, infos.size)
        assertTrue(app.image.api.AppTag.getInstance().instance is app.image.ImageLoaderImpl)
        assertTrue(app.ui.config.SlotLoader.instance.provider is ad.strategy.open.FontProviderImpl)
    }
}
