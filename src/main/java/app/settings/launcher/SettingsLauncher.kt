/*
 * Declares the settings screens a launcher can open. Each method takes the context to start from,
 * and the implementations shown return true only when a screen was actually started.
 */
package app.settings.launcher

import android.content.Context

interface SettingsLauncher {

    fun openAutoStartSettings(context: Context): Boolean

    fun openBackgroundSettings(context: Context): Boolean

    fun openSecuritySettings(context: Context): Boolean

    fun openMediaStorageSettings(context: Context): Boolean

    fun openAppSettings(context: Context): Boolean

    fun openStartupManagerSettings(context: Context): Boolean

    fun openComponentSettings(context: Context): Boolean
}
