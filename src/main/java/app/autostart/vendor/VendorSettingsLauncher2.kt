/*
 * Opens settings screens through explicit component Intents, overriding DefaultSettingsLauncher,
 * with a second attempt for security and component settings and a platform-version branch for
 * media storage. Each method decodes package and class names with StringDecoder.decode, starts the
 * Intent and returns true. On an exception it moves to a second component where one exists, then
 * to the matching superclass method. getSdkInt reads Build.VERSION.SDK_INT and logs it through
 * Log2 on every call, and openMediaStorageSettings calls it to choose its component. No fields are
 * kept, so call order does not matter.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.log.Log2
import app.settings.launcher.DefaultSettingsLauncher

class VendorSettingsLauncher2 : DefaultSettingsLauncher() {
    /**
     * startActivity throws ActivityNotFoundException when the decoded component is not installed,
     * and the catch turns that into the superclass fallback and its result.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                app.common.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    187
                ),
                app.common.text.codec.strings.StringDecoder.decode(byteArrayOf(), 64)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    /**
     * Returns the running platform's API level and logs it on each call as a decoded message with
     * the number appended, so a device on API 29 logs that message ending in 29.
     */
    fun getSdkInt(): Int {
        var sdkInt = 0
        try {
            sdkInt = Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        Log2.logInfo(
            app.common.text.codec.strings.StringDecoder.decode(byteArrayOf(), 155),
            app.common.text.codec.strings.StringDecoder.decode(
                byteArrayOf(),
                242
            ) + sdkInt
        )
        return sdkInt
    }

    /**
     * Tries a primary security component first, then a second one with no launch flags, and calls
     * the superclass only after both attempts throw.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                shared.text.codec.strings.StringDecoder.decode(byteArrayOf(), 63),
                shared.text.codec.strings.StringDecoder.decode(byteArrayOf(), 156)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    shared.text.codec.strings.StringDecoder.decode(byteArrayOf(), 195),
                    app.common.text.codec.strings.StringDecoder.decode(
                        byteArrayOf(),
                        241
                    )
                )
                // No launch flag is added on this attempt, so the screen is started with the
                // caller's default task behaviour.
                context.startActivity(intent)
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                // The fallback result is ignored; both attempts failed
                super.openSecuritySettings(context)
                false
            }
        }
    }

    override fun openMediaStorageSettings(context: Context): Boolean {
        return try {
            // Build.VERSION_CODES.Q is API 29. On API 29 and above the first component opens with
            // SINGLE_TOP and NEW_DOCUMENT, while API 28 and below get the other component in a new
            // task.
            if (getSdkInt() >= Build.VERSION_CODES.Q) {
                val intent = Intent()
                intent.component = ComponentName(
                    shared.text.codec.strings.StringDecoder.decode(
                        byteArrayOf(),
                        177
                    ),
                    shared.text.codec.strings.StringDecoder.decode(
                        byteArrayOf(),
                        240
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(
                    app.common.text.codec.strings.StringDecoder.decode(
                        byteArrayOf(),
                        12
                    ),
                    app.common.text.codec.strings.StringDecoder.decode(
                        byteArrayOf(),
                        243
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            // Reached after whichever branch ran; a throw in either branch goes to the same
            // superclass fallback.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStorageSettings(context)
        }
    }

    /**
     * A single attempt; on failure the superclass result is returned as it is.
     */
    override fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                app.common.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    222
                ),
                shared.text.codec.strings.StringDecoder.decode(byteArrayOf(), 168)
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
     * Two components are tried in turn, both with SINGLE_TOP. Unlike openSecuritySettings, this
     * method returns the superclass result when both fail.
     */
    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                app.common.text.codec.strings.StringDecoder.decode(
                    byteArrayOf(),
                    177
                ),
                app.common.text.codec.strings.StringDecoder.decode(byteArrayOf(), 37)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    app.common.text.codec.strings.StringDecoder.decode(
                        byteArrayOf(),
                        126
                    ),
                    shared.text.codec.strings.StringDecoder.decode(byteArrayOf(), 225)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                true
            } catch (e1: Exception) {
                e1.printStackTrace()
                super.openComponentSettings(context)
            }
        }
    }
}
