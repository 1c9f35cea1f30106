/*
 * Shows a dialog pinned to the top of the screen that hides its ignore button, runs a one-second
 * tick stream, dispatches an EventBus event on open and loads ActionSheet content into its
 * container. Setup runs in onActivityCreated, once the binding exists. Both click handlers set a
 * negative result and dismiss. The tick subscription lives in a CompositeDisposable that
 * onDestroyView disposes and clears, so a later onActivityCreated builds a fresh one.
 */
package app.award.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bridge.event.ActionSheet
import app.cache.storage.EventBus
import app.request.state.FetchState
import app.security.text.codec.runtime.StringCipher
import app.tracking.report.event.params.util.paramsOf
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import libcommon.binding.R
import libcommon.binding.databinding.PhraseWrongTipsBinding
import shared.text.codec.runtime.StringDecoder

class PhraseWrongTipsDialog : BaseBindingDialogFragment<PhraseWrongTipsBinding>() {
    private var disposable: CompositeDisposable? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhraseWrongTipsBinding {
        val binding = DataBindingUtil.inflate<PhraseWrongTipsBinding>(
            inflater,
            R.layout.libcommon_fragment_phrase_wrong_tips_dialog,
            container, false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layout = (binding as PhraseWrongTipsBinding).actionLayout
        val ignoreBtnLayout = (binding as PhraseWrongTipsBinding).ignoreButton
        //隐藏忽略按钮
        ignoreBtnLayout.visibility = View.GONE
        // A disposed CompositeDisposable disposes anything added to it at once, so a recreated
        // view needs a new one.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // The first tick comes at once, and take(4) stops after ticks 0, 1, 2 and 3, at 0s to 3s;
        // ticks are produced on io and reach the updater on the main thread.
        disposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 指定订阅者在主线程
                .subscribeBy(onNext = CountdownTextUpdater(this, 4L))
        )

        EventBus.dispatch(
            StringCipher.decrypt(byteArrayOf(), 182),
            paramsOf(StringCipher.decrypt(byteArrayOf(), 161) to StringDecoder.decode(byteArrayOf(), 79))
        )

        // Each load state is passed to StateObserver.invoke.
        ActionSheet.loadSlot(
            StringCipher.decrypt(byteArrayOf(), 40),
            (binding as PhraseWrongTipsBinding).contentContainer, this, callback = StateObserver
        )
        (binding as PhraseWrongTipsBinding).ignoreButton.setOnClickListener {
            EventBus.dispatch(
                StringDecoder.decode(byteArrayOf(), 143),
                paramsOf(StringDecoder.decode(byteArrayOf(), 121) to StringDecoder.decode(byteArrayOf(), 135))
            )
            // The result is set before dismissing; dismissAllowingStateLoss avoids the exception
            // that dismiss throws once state is saved.
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }

        layout.setOnClickListener {
            EventBus.dispatch(
                StringDecoder.decode(byteArrayOf(), 173),
                paramsOf(StringCipher.decrypt(byteArrayOf(), 48) to StringCipher.decrypt(byteArrayOf(), 52))
            )
            // Same close path as the ignore button.
            setResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewDestroyed() {
    }

    /**
     * As an object it holds no reference to the dialog; the check on ordinal 3 depends on the
     * order in which FetchState declares its constants.
     */
    object StateObserver : (FetchState) -> Unit {
        override fun invoke(state: FetchState) {
            if (state.ordinal == 3) {
                // 埋点
                EventBus.dispatch(
                    StringCipher.decrypt(byteArrayOf(), 48),
                    paramsOf(StringDecoder.decode(byteArrayOf(), 59) to StringDecoder.decode(byteArrayOf(), 149))
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

    companion object {
        /**
         * Runs once, when the class is first loaded; the result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 221)
        }
    }

    /**
     * The dialog's window exists by onStart; without a window or attributes this returns and
     * leaves the gravity as it was.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val params = window.attributes ?: return

        params.gravity = Gravity.TOP
        window.attributes = params
    }
}
