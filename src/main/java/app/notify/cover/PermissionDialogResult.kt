package app.notify.cover

import androidx.fragment.app.FragmentManager
import io.reactivex.Observable

/** The notification permission explainer ([PermissionDialog]) shown for its result: each code it reports is emitted. */
fun PermissionDialog.showForResult(manager: FragmentManager, tag: String): Observable<Int> =
    Observable.create { emitter ->
        onResult = { emitter.onNext(it) }
        show(manager, tag)
    }
