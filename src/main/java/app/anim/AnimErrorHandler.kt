package app.anim

import app.common.AwardDialog
import app.lock.help.SettingsStore
import app.util.StringDecoder

class AnimErrorHandler<T>(private val fragment: ScenesFragment) : AwardDialog{
    override fun onError(value: Any?) {
        val e = value as Throwable?
        SettingsStore.getPrefs().log(StringDecoder.decode(byteArrayOf(), 22))
        fragment.close()
    }
}
