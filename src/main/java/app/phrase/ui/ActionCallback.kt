/*
 * Handles the phrase screen's toolbar clicks: back closes the hosting activity, and the action
 * button sends a local broadcast.
 */
package app.phrase.ui

import android.content.Intent
import app.base.core.common.di.holder.AppComponentHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.text.decodeText
import app.toolbar.CommonHeaderToolbar

class ActionCallback(private val fragment: PhraseNewFragment)
    : CommonHeaderToolbar.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onActionClick() {
        val manager = LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
        // The action string comes from decodeText, and only receivers registered on this
        // LocalBroadcastManager get the broadcast.
        manager.sendBroadcast(Intent(decodeText(byteArrayOf(), 12)))
    }
}
