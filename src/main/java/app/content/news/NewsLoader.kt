/*
 * Loads a fragment through an Observable and accepts a LifecycleOwner callback.
 */
package app.content.news

import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

interface NewsLoader {
    fun load(): Observable<Fragment>

    fun setCallback(callback: LifecycleOwner)
}
