/*
 * Reacts to picker results and handles only Picked. It calls lookupKey with a decoded string
 * followed by the picked path, dismisses the activity's placeholder, then calls createCardConfig
 * on a new ImageErrorDialogFragment. The value emitted from that call goes to a FragmentOpener
 * that holds this observer.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.image.gallery.KeyProvider
import app.ui.dialog.ImageErrorDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy
import libcommon.binding.result.Picked
import libcommon.binding.result.PickerResult
import app.util.StringDecoder

class PickerResultObserver<T>(val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws if a value that is not a PickerResult arrives.
        val result = t as PickerResult
        when (result) {
            is Picked -> {
                KeyProvider.EMPTY.createKey()
                    .lookupKey(StringDecoder.decode(byteArrayOf(), 35) + result.path)
                activity.placeholder.dismiss()
                ImageErrorDialogFragment().createCardConfig(
                    activity.supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 142)
                )
                    .subscribeBy(onNext = FragmentOpener(this))
            }
        }
    }
}
