/*
 * Click handler that navigates to a decoded route and advances the guide dialog's step. It
 * persists the step with the same decode call CountClickListener uses, then dismisses the dialog.
 */
package app.cleanup.albumguide

import android.view.View
import app.textguard.strings.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import guard.strings.runtime.cipher.StringCipher
import storage.MmkvStore

class PlayNextClickListener(private val fragment: AlbumGuideDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 179))
            .navigation()
        // The step is incremented before encode, so the stored value is the new step, e.g. 2
        // becomes 3.
        fragment.step = fragment.step + 1
        MmkvStore.getInstance().kv.encode(
            StringDecoder.decode(byteArrayOf(), 3),
            fragment.step
        )
        fragment.dismiss()
    }
}
