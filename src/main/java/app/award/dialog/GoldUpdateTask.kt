/*
 * Runnable that copies the dialog's gold amount into its gold view; the binding must be an
 * AwardGoldDialogBinding or the cast throws.
 */
package app.award.dialog

import app.lib.common.award.databinding.AwardGoldDialogBinding
import app.lib.common.core.dialog.AwardDialog

internal class GoldUpdateTask(private val fragment: AwardDialog) : Runnable {
    override fun run() {
        (fragment.binding as AwardGoldDialogBinding).goldView.setGoldNum(fragment.goldAmount)
    }

}
