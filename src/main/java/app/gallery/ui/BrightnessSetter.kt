/*
 * Applies an incoming integer as the activity window's brightness after storing it on the
 * fragment. It first reads an integer system setting; when that reads 1, it writes 0 to a system
 * setting. It then clamps the value and sets it as the window's screenBrightness fraction.
 */
package app.gallery.ui

import android.provider.Settings

import app.gesture.OnValueChangedListener
import app.text.cipher.core.StringCipher

class BrightnessSetter(
    private val fragment: MagnifierFragment
) : OnValueChangedListener {

    override fun onValueChanged(value: Int) {
        fragment.brightness = value
        val activity = fragment.requireActivity()

        // When the system setting reads 1, reset it to 0 before applying the window brightness
        val settingEnabled = try {
            Settings.System.getInt(
                activity.contentResolver,
                StringCipher.decode(byteArrayOf(), 134)
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting counts as not enabled, so the write below is skipped.
            e.printStackTrace()
            false
        }

        if (settingEnabled) {
            Settings.System.putInt(
                activity.contentResolver,
                StringCipher.decode(byteArrayOf(), 45)
            , 0)
        }

        val window = activity.window
        val params = window.attributes
        with(value) {
            // Clamp into 1..255, then scale to a fraction: 300 becomes 255 (1.0), 0 or less
            // becomes 1 (about 0.0039), and 128 gives about 0.502.
            val levels = if (this > 0xFF) 0xFF else if (this < 1) 1 else this
            val normal = levels * (1f / 0xFF)
            params.screenBrightness = normal
        }
        // Assigning the attributes back is what makes the window apply the new brightness.
        window.attributes = params
    }
}
