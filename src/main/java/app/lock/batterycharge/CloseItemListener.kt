package app.lock.batterycharge

import android.view.View
import android.app.AlertDialog
import app.lock.batterycharge.popup.PopupBuilder
import cn.ancandroidwak.hxbctsclean.R

/**
 * Sets up the settings popup's close item: a tap closes the popup and asks to confirm; confirming turns the charging
 * screen off ([ActivityClickListener]).
 */
class CloseItemListener(private val fragment: BatteryChargeScreenFragment) : PopupBuilder.ViewListener {
    override fun onViewCreated(view: View, popup: PopupBuilder) {
        view.findViewById<View>(R.id.pw_item_close).setOnClickListener {
            popup.stopAction()
            AlertDialog.Builder(fragment.requireContext())
                .setPositiveButton(android.R.string.ok, ActivityClickListener(fragment))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        }
    }
}
