package app.guide.tips

import android.content.Context
import android.widget.Toast

/** The tip shown before a vendor settings screen opens: what to switch on there. */
object SettingsTip {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
