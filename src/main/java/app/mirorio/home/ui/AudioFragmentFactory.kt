/*
 * A function object used as AudioFragment's lazy factory; each call builds a new default
 * WidgetOptions.
 */
package app.mirorio.home.ui

import com.core.common.widget.WidgetOptions

object AudioFragmentFactory : () -> WidgetOptions {

    override fun invoke(): WidgetOptions
    = WidgetOptions()
}
