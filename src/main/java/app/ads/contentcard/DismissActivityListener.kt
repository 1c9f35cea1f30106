/*
 * Handles the close dialog's positive button. It stores the current time through HelpLocker,
 * reports on the holder, and then finishes the hosting activity without a transition.
 */
package app.ads.contentcard

import android.content.DialogInterface
import app.base.data.store.lock.HelpLocker
import app.common.util.crypto.strings.StringDecoder
import app.platform.core.base.ui.activity.BaseActivity
import app.shared.ext.android.fragment.utils.ArrayUtils

class DismissActivityListener(private val holder: EmptyStateFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 记录当前时间并结束所在页面
        HelpLocker.instance.setThirdLong(System.currentTimeMillis())
        ArrayUtils.report(holder, StringDecoder.decode(byteArrayOf(), 6))
        (holder.activity as? BaseActivity)?.apply {
            // This is skipped when the holder has no activity or the activity is not a
            // BaseActivity.
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
