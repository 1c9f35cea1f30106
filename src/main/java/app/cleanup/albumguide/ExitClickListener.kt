/*
 * Click handler that navigates through ARouter to a decoded route, then finishes the hosting
 * activity.
 */
package app.cleanup.albumguide

import android.view.View
import app.textguard.strings.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class ExitClickListener(private val fragment: AlbumGuideDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build(
            StringDecoder.decode(
                byteArrayOf(), 157
            )
        ).navigation()
        // requireActivity throws if the dialog is no longer attached to an activity.
        fragment.requireActivity().finish()
    }
}
