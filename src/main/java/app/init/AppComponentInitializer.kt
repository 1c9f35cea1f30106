/*
 * At startup, creates an ImageLoaderImpl and sets it as the instance on AppTag's singleton.
 */
package app.init

import app.startup4.StartupInitializer

import app.image.api.AppTag
import app.image.ImageLoaderImpl as AudioFragment

class AppComponentInitializer :StartupInitializer() {
    override fun runInitialize() {
        val application = AppTag.getInstance()
        val tempDir = AudioFragment()
        application.instance = tempDir
    }
}
