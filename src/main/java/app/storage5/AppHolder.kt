/*
 * Holds a lateinit Application; reading context before assigning it throws
 * UninitializedPropertyAccessException.
 */
package app.storage5

import android.app.Application
import android.content.Context

object AppHolder {

    val context: Context
        get() = application

    /* use for systemService */
    lateinit var application: Application
}
