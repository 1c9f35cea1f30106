/*
 * A Jetpack App Startup initializer base whose create step observes the shared adaptActive state
 * forever through an AutosizeCallback holding this initializer, with no dependencies.
 */
package app.startup4

import android.content.Context
import androidx.startup.Initializer
import app.autosize.AdaptState
import app.autosize.AutosizeCallback

abstract class StartupInitializer: Initializer<Any?> {
    abstract fun runInitialize()

    override fun create(context: Context): Any {
        AdaptState.instance.adaptActive.observeForever(AutosizeCallback(this))
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
