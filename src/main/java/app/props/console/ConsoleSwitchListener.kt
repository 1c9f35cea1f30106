package app.props.console

import android.widget.CompoundButton
import app.main.core.feature.timeabwork.StorageKeys
import app.common.core.lib.data.track.events.Analytics

object ConsoleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        Analytics.setEnabled(StorageKeys.resetKey, isChecked)
    }
}
