/*
 * Subclasses the default launcher so that each overridden screen is first opened through an
 * explicit ComponentName whose package and class names are decoded at runtime. Every override
 * records a tracking event, builds the explicit intent, starts it and returns true. On any
 * exception it prints the stack trace and hands off to the matching parent method, which tries a
 * generic intent and shows the failure dialog if that also fails. Background settings is not
 * overridden, so that call always goes to the parent version.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.util.text.codec.StringDecoder
import app.settings.launcher.DefaultSettingsLauncher
import common.stats.events.EventTracker
import shared.util.text.codec.TextDecoder

// Opens vendor-specific settings screens and falls back to the default launcher when one cannot be started.
class VendorSettingsLauncher : DefaultSettingsLauncher() {
    /**
     * The event is tracked before the attempt. If the explicit launch fails, the parent call
     * tracks its own event as well, so one failed call records two events.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 90))
        return try {
            val intent = Intent()
            // An explicit component skips intent resolution. If that activity is absent on the
            // device, startActivity throws ActivityNotFoundException, and the catch below turns
            // that into the fallback.
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 172),
                TextDecoder.decode(byteArrayOf(), 238)
            )
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a
            // non-Activity context such as the application context.
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Returns whatever the parent reports: true if the generic screen opened, false after
            // the failure dialog was shown.
            super.openAutoStartSettings(context)
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 231))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 205),
                StringDecoder.decode(byteArrayOf(), 240)
            )
            // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, and this launch adds no new-task flag.
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The parent only tracks an event and shows the failure dialog; it never tries an
            // intent. The catch path then reports false.
            super.openSecuritySettings(context)
            false
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 214))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 122),
                TextDecoder.decode(byteArrayOf(), 111)
            )
            intent.addFlags(536870912)
            // 524288 is FLAG_ACTIVITY_NEW_DOCUMENT. Together with single-top, these are the same
            // two flags the parent uses for this screen.
            intent.addFlags(524288)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openMediaStorageSettings(context)
        }
    }

    override fun openAppSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 141))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 159),
                    TextDecoder.decode(byteArrayOf(), 87)
            )
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openAppSettings(context)
        }
    }

    override fun openStartupManagerSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 207))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 6),
                    StringDecoder.decode(byteArrayOf(), 134)
            )
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openStartupManagerSettings(context)
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 2))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    TextDecoder.decode(byteArrayOf(), 222),
                    StringDecoder.decode(byteArrayOf(), 209)
            )
            // Only single-top is set here, while the parent's component-settings launch uses
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.openComponentSettings(context)
        }
    }
}
