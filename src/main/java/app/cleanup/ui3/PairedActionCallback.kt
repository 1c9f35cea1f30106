/*
 * Adapts CleanupSheet.Listener to two optional functions: delete runs deleteAction and onConfirm
 * runs otherAction. When its function is null, the callback does nothing.
 */
package app.cleanup.ui3

import app.cleanup.albumguide.CleanupSheet

class PairedActionCallback(
    private val deleteAction: (() -> Unit)?,
    private val otherAction: (() -> Unit)?
) : CleanupSheet.Listener {
    override fun delete() {
        deleteAction?.invoke()
    }

    override fun onConfirm() {
        otherAction?.invoke()
    }
}
