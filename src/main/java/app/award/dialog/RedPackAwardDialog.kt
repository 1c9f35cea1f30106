package app.award.dialog

import androidx.fragment.app.FragmentManager

/** The opened red packet's award step: the red-packet success dialog, shown on the given manager. */
object RedPackAwardDialog {
    fun showDialog(manager: FragmentManager, doubled: Boolean) {
        RedPacketSuccessFragment.newInstance(if (doubled) 2f else 1f)
            .show(manager, RedPackAwardDialog::class.java.simpleName)
    }
}
