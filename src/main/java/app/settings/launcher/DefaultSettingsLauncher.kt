/*
 * Supplies the generic launch for each settings screen in the interface, used either directly or
 * as the fallback for vendor subclasses. Each method records a tracking event, builds an intent
 * from a runtime-decoded action or component, starts it and returns true. On any exception it
 * prints the stack trace, shows the cleanup failure dialog and returns false. Security settings
 * has no generic intent and goes straight to the dialog.
 */
package app.settings.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.cleanup.dialog.CleanupFailureDialog
import app.core.util.text.codec.StringDecoder
import common.stats.events.EventTracker
import shared.util.text.codec.TextDecoder

/**
 * Declared open so a vendor launcher can override single screens and call back into these methods
 * when its own launch fails.
 */
open class DefaultSettingsLauncher : SettingsLauncher {

    override fun openAutoStartSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 118))
        return try {
            // This is an implicit intent by action, so the system picks the matching activity.
            // When nothing matches, ActivityNotFoundException is thrown and lands in the catch.
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 0))
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            CleanupFailureDialog.showDialog(context)
            false
        }
    }

    override fun openBackgroundSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 228))
        return try {
            val intent = Intent(TextDecoder.decode(byteArrayOf(), 235))
            // Only FLAG_ACTIVITY_SINGLE_TOP is set; this screen gets no new-task flag.
            intent.addFlags(536870912)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            CleanupFailureDialog.showDialog(context)
            false
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 68))
        // No intent is attempted, so this method always shows the dialog and returns false,
        // including when a subclass reaches it as its fallback.
        CleanupFailureDialog.showDialog(context)
        return false
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 80))
        return try {
            // The action is paired with the external images content URI as intent data, so only
            // activities that accept that data can match.
            val intent = Intent(
                StringDecoder.decode(byteArrayOf(), 149),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.addFlags(536870912)
            intent.addFlags(524288)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            CleanupFailureDialog.showDialog(context)
            false
        }
    }

    override fun openAppSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 190))
        return try {
            val intent = Intent()
            // SDK_INT above 28 means API 29 or later. Each branch picks a different decoded
            // action, and both share the flag and the error path below.
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = StringDecoder.decode(byteArrayOf(), 151)
            } else {
                intent.action = TextDecoder.decode(byteArrayOf(), 230)
            }
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            CleanupFailureDialog.showDialog(context)
            false
        }
    }

    override fun openStartupManagerSettings(context: Context): Boolean {
        EventTracker.track(context, StringDecoder.decode(byteArrayOf(), 127))
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 246))
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            CleanupFailureDialog.showDialog(context)
            false
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        EventTracker.track(context, TextDecoder.decode(byteArrayOf(), 23))
        return try {
            val intent = Intent()
            // Unlike the other generic methods, this one targets an explicit component, so it
            // fails on any device where that component does not exist.
            intent.component = ComponentName(
                TextDecoder.decode(byteArrayOf(), 83),
                TextDecoder.decode(byteArrayOf(), 32)
            )
            intent.addFlags(268435456)
            context.startActivity(intent)
            true
        } catch (ex: Exception) {
            ex.printStackTrace()
            CleanupFailureDialog.showDialog(context)
            false
        }
    }
}
