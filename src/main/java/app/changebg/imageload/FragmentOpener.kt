/*
 * Takes an int and, for any value other than -1, creates a ChangeBgGalleryFragment, shows it
 * through the host activity's fragment manager, and subscribes a consumer that ignores the result.
 */
package app.changebg.imageload

import app.background.gallery.ChangeBgGalleryFragment
import app.util.StringCipher
import app.util.StringDecoder
import kotlin.jvm.internal.Lambda

class FragmentOpener(val host: PickerResultObserver<*>) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(i: Int) {
        if (i != -1) {
            // Hiển thị fragment lựa chọn background
            val new_instance = ChangeBgGalleryFragment.newInstance(StringDecoder.decode(byteArrayOf(), 1))
            // The fragment manager comes from the host observer's activity, so that activity must
            // exist when this runs.
            val supportFragmentManager = host.activity.supportFragmentManager
            new_instance
                .show(supportFragmentManager, StringCipher.decode(byteArrayOf(), 188))
                .subscribe(IgnoreIntegerConsumer.INSTANCE)
        }
    }
}
