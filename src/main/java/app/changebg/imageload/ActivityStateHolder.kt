/*
 * Starts a main-thread coroutine that runs an ImageLoadCoroutine load for each String this
 * observer receives, passing the holder that exposes the activity.
 */
package app.changebg.imageload

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ActivityStateHolder(val activity: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(obj: String) {
        MainScope().launch { ImageLoadCoroutine(this@ActivityStateHolder, obj).load() }
    }
}
