/*
 * Forwards each switch toggle to analytics, setting the forceOffKey flag to the switch's new
 * checked state.
 */
package app.props.console

import android.widget.CompoundButton
import app.main.core.feature.timeabwork.StorageKeys
import app.analytics.Analytics

object ConsoleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        Analytics.setEnabled(StorageKeys.forceOffKey, isChecked)
    }
}
