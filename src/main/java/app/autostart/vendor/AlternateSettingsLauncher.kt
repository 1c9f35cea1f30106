/*
 * Opens settings screens by starting explicit activity components, with each method overriding a
 * DefaultSettingsLauncher entry point. Every method builds an Intent, takes its package and class
 * names from StringDecoder.decode calls, sets launch flags and starts it from the given Context,
 * returning true once startActivity returns. Any Exception from building or starting the Intent is
 * printed, and control then passes to the matching superclass method. That method's result becomes
 * the return value, except in openSecuritySettings, which returns false. No fields are kept, so
 * the methods can be called in any order.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.DefaultSettingsLauncher

class AlternateSettingsLauncher : DefaultSettingsLauncher() {
    /**
     * An ActivityNotFoundException or SecurityException from startActivity is an Exception, so a
     * component that is absent or not exported lands in the catch and falls back to the default
     * launcher.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                app.common.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    170
                ),
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    26
                )
            )
            // FLAG_ACTIVITY_NEW_TASK lets the start go through from a non-Activity Context such as
            // an Application or Service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                app.common.text.codec.strings.StringDecoder.decode(byteArrayOf(), 146),
                app.common.text.codec.strings.StringDecoder.decode(byteArrayOf(), 30)
            )
            // Only FLAG_ACTIVITY_SINGLE_TOP is set here, so an instance already at the top of the
            // task is reused instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback result is ignored; the launch failed
            super.openSecuritySettings(context)
            false
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    215
                ),
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    89
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Together with SINGLE_TOP, FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the
            // screen as its own document task in recents instead of inside the caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStorageSettings(context)
        }
    }

    /**
     * This follows the same pattern as openAutoStartSettings with a different component, and
     * returns the superclass result unchanged on failure.
     */
    override fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    162
                ),
                app.common.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    93
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    /**
     * A true result only means the system accepted the Intent, not that the user changed any
     * setting.
     */
    override fun openStartupManagerSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    61
                ),
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    250
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openStartupManagerSettings(context)
        }
    }

    /**
     * Uses SINGLE_TOP without NEW_TASK; if the start throws, the default launcher handles the
     * request and its result is returned.
     */
    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                shared.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    31
                ),
                app.common.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    85
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openComponentSettings(context)
        }
    }
}
