package app.analytics.gdt.switches

import android.content.Context

interface GdtSwitch {
    /** Stores the switch state and returns whether it was applied. */
    fun setEnabled(context: Context, enabled: Boolean): Boolean

    /** Returns whether the switch is enabled. */
    fun isEnabled(context: Context): Boolean
}
