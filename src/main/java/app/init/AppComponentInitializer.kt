package app.init

import app.startup4.StartupInitializer

import app.image.api.AppTag
import com.image.audio.ui.AudioFragment

class AppComponentInitializer :StartupInitializer() {
    override fun runInitialize() {
        val application = AppTag.current()
        val tempDir = AudioFragment()
        application.listeners = tempDir
    }
}
