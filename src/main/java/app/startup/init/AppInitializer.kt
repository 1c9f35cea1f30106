package app.startup.init

import androidx.appcompat.app.nat.vm.ANat
import androidx.appcompat.app.nat.vmn.Utils
import app.startup4.StartupInitializer
import core.app.callback.impl.ActionCallback
import ad.strategy.open.FontProviderImpl
import app.autosize.AdaptState
import app.storage5.AppHolder
import app.ui.config.SlotLoader
import core.config.common.base.global.AppConfigs
import app.config.manager.AppConfigManager
import app.analytics.report.ResultObserver
import app.analytics.report.SessionHolder
import app.analytics.gdt.holder.RestartOnChangeObserver
import com.alibaba.android.arouter.launcher.ARouter
import app.network.sync.ApiResponse
import app.remote.config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppInitializer : StartupInitializer() {

    override fun runInitialize() {
        AppHolder.application.registerActivityLifecycleCallbacks(ActionCallback.lazyCallback.value as ActionCallback)
        SlotLoader.instance.provider = FontProviderImpl()
        // the config's answer (or its absence) is applied to the news/ad cache by ResultObserver, once per process
        if (SessionHolder.instance.initialized.compareAndSet(false, true)) {
            AppConfigManager.instance.remoteConfigLiveData.observeForever(ResultObserver<ApiResponse<RemoteConfig>?>(SessionHolder.instance))
            // and a config change re-schedules the timed work (RestartOnChangeObserver)
            AppConfigManager.instance.remoteConfigLiveData.observeForever(RestartOnChangeObserver)
        }
        // the remote app config (ConfigRepository reads it) is asked for once at the start
        CoroutineScope(Dispatchers.IO).launch { AppConfigManager.instance.requestConfig(false) }
        // the ad/analytics SDK starts; its state listener loads the strategy config (LoadConfigCoroutine)
        app.analytics.gdt2.AppInitializer.getInstance().init(AppHolder.application)
        // the GDT analytics forwarder joins the app's event sinks when the router gives its provider
        ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()

        if (AppConfigs.debug) {
            val debuggable = if (AdaptState.instance.enabled) 1 else 0
            ANat.setDebug(debuggable)
            Utils.setDB(debuggable)
        }
    }

}
