/*
 * LiveData observer that drives LoadingDialogFragment's progress display: progress updates set the
 * percent text and bar, and success marks the download finished and asks the fragment to dismiss.
 */
package app.download.progress.events

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.Observer
import com.app.download.banner.animation.lifecycle.BannerPresenter

class ProgressObserver<T>(private val host: ActivityClickListener) : Observer<T>{

    override fun onChanged(any: T) {
        // The unchecked cast throws ClassCastException for any other value type.
        any as BannerPresenter
        if(any.isProgress()){
            any.data?.let {
                try {
                    // Parsing through Float accepts fractional text and truncates it, so "42.7"
                    // shows 42%; non-numeric text throws into the catch.
                    val progress = it.toFloat().toInt()
                    host.fragment.binding.progressText.text = "$progress%"
                    host.fragment.binding.progressBar.progress = progress
                }catch (e: Exception){
                    LoadingDialogFragment.logger(LoadingDialogFragment.TAG).error(oOOOoOo0.o0OoOOoO(
                        byteArrayOf(), 59
                    ) + e.message)
                    host.fragment.binding.progressBar.progress = 10
                }
            }
        }else if(any.isSuccess()){
            host.fragment.downloadFinished = true
            host.fragment.maybeDismiss()
        }
    }
}
