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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppInitializer : StartupInitializer() {

    override fun runInitialize() {
        AppHolder.application.registerActivityLifecycleCallbacks(ActionCallback.lazyCallback.value as ActionCallback)
        SlotLoader.instance.provider = FontProviderImpl()
        // the remote app config (ConfigRepository reads it) is asked for once at the start
        CoroutineScope(Dispatchers.IO).launch { AppConfigManager.instance.requestConfig(false) }

        if (AppConfigs.debug) {
            val debuggable = if (AdaptState.instance.enabled) 1 else 0
            ANat.setDebug(debuggable)
            Utils.setDB(debuggable)
        }
    }

}
