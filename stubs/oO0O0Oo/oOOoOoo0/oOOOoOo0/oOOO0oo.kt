// Stand-in for the rxpermissions library's RxPermissions (no registry serves it): asks through a headless fragment.
package oO0O0Oo.oOOoOoo0.oOOOoOo0

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class oOOO0oo(private val activity: FragmentActivity) {

    /** One answer for them all: true when every permission is granted (the library's request/ensure). */
    fun request(vararg names: String): Observable<Boolean> {
        require(names.isNotEmpty()) { "RxPermissions.request/requestEach requires at least one input permission" }
        // Unlike RxPermissions, which asks on subscription, this asks as soon as request is
        // called.
        return requestEach(arrayOf(*names)).buffer(names.size).map { results -> results.all { it.o0oo0o0 } }
    }

    /** Emits one result per permission: granted ones at once, the others after the system dialog answers. */
    fun requestEach(names: Array<String>): Observable<oOOOoOo0> {
        val missing = names.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Granted results come first here; RxPermissions keeps the names' given order.
        val granted = Observable.fromIterable(names.filter { it !in missing }.map { oOOOoOo0(it, true, false) })
        if (missing.isEmpty()) return granted
        val subject = PublishSubject.create<oOOOoOo0>()
        val fragment = RequestFragment()
        fragment.names = missing.toTypedArray()
        fragment.subject = subject
        // Each request adds and later removes its own fragment; RxPermissions reuses one found by
        // this tag.
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        return Observable.concat(granted, subject)
    }

    class RequestFragment : Fragment() {
        var names: Array<String> = emptyArray()
        var subject: PublishSubject<oOOOoOo0>? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (subject == null) finish() else requestPermissions(names, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val target = subject ?: return
            permissions.forEachIndexed { i, name ->
                val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
                target.onNext(oOOOoOo0(name, granted, !granted && shouldShowRequestPermissionRationale(name)))
            }
            target.onComplete()
            finish()
        }

        private fun finish() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            const val REQUEST_CODE = 42
        }
    }

    companion object {
        /** The trigger the callers start the request with. */
        @JvmField
        val oO0oOo0O = Any()

        private const val TAG = "RxPermissions"
    }
}
