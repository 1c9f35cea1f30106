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

class AppInitializer : StartupInitializer() {

    override fun runInitialize() {
        AppHolder.application.registerActivityLifecycleCallbacks(ActionCallback.lazyCallback.value as ActionCallback)
        SlotLoader.instance.provider = FontProviderImpl()

        if (AppConfigs.debug) {
            val debuggable = if (AdaptState.instance.enabled) 1 else 0
            ANat.setDebug(debuggable)
            Utils.setDB(debuggable)
        }
    }

}
