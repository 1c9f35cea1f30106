/*
 * Hands each emitted value to the owner's adapter, cast unchecked to a list of AccountInfo.
 */
package app.background.tab

import androidx.lifecycle.Observer
import app.image.model.AccountInfo

class ThumbnailListObserver<T : Any?>(val owner: BackgroundTabFragment) : Observer<T> {
    override fun onChanged(data: T) {
        owner.adapter.setList(data as List<AccountInfo>?)
    }
}
