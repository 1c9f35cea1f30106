/*
 * Fallback switch: writes are never applied and the state reads disabled.
 */
package app.analytics.gdt.switches

import android.content.Context

class NoopGdtSwitch : GdtSwitch {
    override fun setEnabled(context: Context, enabled: Boolean): Boolean = false
    override fun isEnabled(context: Context): Boolean = false
}
