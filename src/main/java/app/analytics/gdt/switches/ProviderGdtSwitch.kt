package app.analytics.gdt.switches

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.util.text.codec.strings.StringDecoder
import support.text.codec.decode.TextDecoder

/**
 * Reads and writes the switch through a content provider, keyed by this app's package name.
 *
 * - [setEnabled]: stores the inverted value and returns whether the update was accepted.
 * - [isEnabled]: returns the inverse of the stored flag, or `false` when the provider
 *   returns no cursor.
 */
class ProviderGdtSwitch : GdtSwitch {

    override fun setEnabled(context: Context, enabled: Boolean): Boolean {
        val uri = Uri.parse(TextDecoder.decode(byteArrayOf(), 127))
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf(), 34), context.packageName)
        values.put(StringDecoder.decode(byteArrayOf(), 169), !enabled)
        val updated = context.contentResolver.update(uri, values, null, null)
        return updated >= 0
    }

    override fun isEnabled(context: Context): Boolean {
        val uri = Uri.parse(TextDecoder.decode(byteArrayOf(), 223))
        val cursor = context.contentResolver.query(uri, null, context.packageName, null, null)
            ?: return false
        val flag = cursor.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), 32)) ?: false
        cursor.close()
        return !flag
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 169)
            TextDecoder.decode(byteArrayOf(), 93)
            TextDecoder.decode(byteArrayOf(), 168)
        }
    }
}
