/*
 * Exposes the application's Resources from AppContext as a static call that Java callers can use.
 */
package app.cleanup.ui.res

import android.content.res.Resources
import app.base.context.AppContext

/** The running application's resources. */
object ResUtils {
    @JvmStatic
    fun getResources(): Resources = AppContext.resources
}
