/*
 * Shows each emitted value, cast to a nullable String, as the editor's top-bar title.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TitleTextObserver<T>(val activity: BackgroundEditActivity) : Observer<T>  {
    override fun onChanged(t: T) {
        val title = t as String?
        activity.binding.topBar.titleText.setText(title)
    }
}
