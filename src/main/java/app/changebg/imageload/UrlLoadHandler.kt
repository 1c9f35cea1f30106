/*
 * On each new string it logs and shows the processing dialog kept in the activity's placeholder.
 * It then launches a coroutine on the IO dispatcher that builds a CompressBgCoroutine from the
 * list view model, the activity, the string, 0 and -1.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.cache.storage.EventBus
import app.changebg.viewmodel.CompressBgCoroutine
import app.image.gallery.KeyProvider
import app.ui.dialog.HandleImageAniDialogFragment
import app.util.StringCipher
import app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Objects

/**
 * Hiển thị hộp thoại xử lý ảnh và chạy tác vụ nền
 */
class UrlLoadHandler(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(string: String) {
        EventBus.log(StringDecoder.decode(byteArrayOf(), 131))
        KeyProvider.createKey().lookupKey(StringCipher.decode(byteArrayOf(), 126))
        // ImageDataHandler dismisses this same placeholder instance when image data arrives.
        val aniDialogFragment = activity.placeholder as HandleImageAniDialogFragment
        val supportFragmentManager = activity.supportFragmentManager
        aniDialogFragment.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 93))
        val listViewModel = activity.listViewModel
        // A null view model throws NullPointerException here, before any coroutine starts.
        Objects.requireNonNull(listViewModel)
        GlobalScope.launch(Dispatchers.IO) { CompressBgCoroutine(listViewModel, activity, string, 0, -1) }
    }
}
