/*
 * Gives the application-wide Resources from AppContext without needing a Context.
 */
package app.cleanup.base.res

import android.content.res.Resources
import app.base.context.AppContext

/** The application's resources. */
object AppResources {
    @JvmStatic
    fun get(): Resources = AppContext.resources
}
