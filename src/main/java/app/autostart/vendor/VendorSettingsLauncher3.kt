/*
 * Opens vendor-specific settings screens by overriding each method of DefaultSettingsLauncher.
 * Every method first shows a SettingsTip and then starts an explicit activity named by package and
 * class. If starting it throws, the method prints the stack trace and either tries a second
 * component or falls back to the superclass's version of the same method. No state is kept between
 * calls, and each attempt builds a fresh Intent.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.guide.tips.SettingsTip
import app.settings.launcher.DefaultSettingsLauncher
import app.strings.cipher.StringCipher
import app.strings.codec.StringCodec

// Tip texts and component names are stored encoded and decoded at runtime.
class VendorSettingsLauncher3 : DefaultSettingsLauncher() {

    /**
     * Makes one launch attempt. On any exception the result is whatever the superclass's
     * openAppSettings returns.
     */
    override fun openAppSettings(context: Context): Boolean {
        // The tip is shown before the try block, so it still appears when every launch attempt
        // fails.
        SettingsTip.show(context, StringCodec.decode(byteArrayOf(), 244))
        return try {
            val intent = Intent()
            // Setting a ComponentName makes the intent explicit, so only that exact activity can
            // receive it. A missing or non-exported target makes startActivity throw, which leads
            // into the catch branch.
            intent.component = ComponentName(
                StringCipher.decode(byteArrayOf(), 117),
                StringCodec.decode(byteArrayOf(), 99)
            )
            // Without FLAG_ACTIVITY_NEW_TASK, a non-Activity context makes startActivity throw a
            // RuntimeException. That exception is caught like a missing component and goes to the
            // superclass fallback.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The superclass result becomes this method's return value.
            super.openAppSettings(context)
        }
    }

    /**
     * Tries two components in order. If both throw, it calls the superclass for its side effect
     * but returns false, whereas the other methods return the superclass's result.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        SettingsTip.show(context, StringCodec.decode(byteArrayOf(), 156))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringCipher.decode(byteArrayOf(), 32),
                StringCodec.decode(byteArrayOf(), 121)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Runs only when the first startActivity threw. This lets another package/class pair
            // be tried before giving up.
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringCodec.decode(byteArrayOf(), 106),
                    StringCipher.decode(byteArrayOf(), 34)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openSecuritySettings(context)
                false
            }
        }
    }

    /**
     * Same two-step fallback as openSecuritySettings, but each intent also carries
     * FLAG_ACTIVITY_NEW_DOCUMENT.
     */
    override fun openMediaStorageSettings(context: Context): Boolean {
        SettingsTip.show(context, StringCodec.decode(byteArrayOf(), 154))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringCipher.decode(byteArrayOf(), 172),
                StringCipher.decode(byteArrayOf(), 97)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // FLAG_ACTIVITY_NEW_DOCUMENT makes the target open as its own document entry in the
            // recents list rather than inside the caller's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringCodec.decode(byteArrayOf(), 167),
                    StringCipher.decode(byteArrayOf(), 109)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openMediaStorageSettings(context)
            }
        }
    }

    /**
     * Tries two components before falling back to the superclass. It returns true as soon as
     * either start succeeds.
     */
    override fun openComponentSettings(context: Context): Boolean {
        SettingsTip.show(context, StringCodec.decode(byteArrayOf(), 154))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringCodec.decode(byteArrayOf(), 51),
                StringCipher.decode(byteArrayOf(), 163)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringCipher.decode(byteArrayOf(), 187),
                    StringCodec.decode(byteArrayOf(), 205)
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

    /**
     * Makes a single attempt with FLAG_ACTIVITY_NEW_TASK instead of SINGLE_TOP.
     */
    override fun openBackgroundSettings(context: Context): Boolean {
        SettingsTip.show(context, StringCipher.decode(byteArrayOf(), 228))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringCipher.decode(byteArrayOf(), 205),
                StringCipher.decode(byteArrayOf(), 56)
            )
            // FLAG_ACTIVITY_NEW_TASK lets this launch succeed from an application or service
            // context and puts the target in a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBackgroundSettings(context)
        }
    }

    /**
     * Two attempts in order, both using FLAG_ACTIVITY_NEW_TASK. The superclass result is returned
     * only if both throw.
     */
    override fun openStartupManagerSettings(context: Context): Boolean {
        SettingsTip.show(context, StringCipher.decode(byteArrayOf(), 74))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringCodec.decode(byteArrayOf(), 208),
                StringCipher.decode(byteArrayOf(), 44)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached only after the first component failed to start. Its own failure defers to
            // the superclass.
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringCodec.decode(byteArrayOf(), 232),
                    StringCipher.decode(byteArrayOf(), 90)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openStartupManagerSettings(context)
            }
        }
    }
}
