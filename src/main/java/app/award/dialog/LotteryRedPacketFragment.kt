/*
 * Shows a red-packet count whose open button and close icon stay locked for about three seconds,
 * after which opening hands control to the award dialog. The count travels through the arguments
 * from newInstance to onActivityCreated. That method starts a one-second timer held in a
 * CompositeDisposable, wires both clicks and builds the sized count text. onDestroyView disposes
 * the timer and nulls the field, so each new view gets a fresh composite.
 */
package app.award.dialog

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.storage.AppInitializer
import app.gold.cache.CacheHelper
import app.lib.common.award.databinding.AwardDialogBinding
import app.text.codec.string.impl.StringDecoder
import app.text.util.concat.StringConcat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LotteryRedPacketFragment : BaseBindingDialogFragment<AwardDialogBinding>() {
    /**
     * Shown count; stays 5 when the arguments carry none.
     */
    private var count = 5
    private var disposable: CompositeDisposable? = null;
    companion object Factory {
        init {
            // Decoded when the class loads; the results are not kept.
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 162)
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 181)
        }

        /**
         * Builds the fragment with the count stored in its arguments, so the framework can
         * recreate it with the same value.
         */
        fun newInstance(count: Int): LotteryRedPacketFragment {
            val args = Bundle()
            args.putInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 165), count)
            val fragment = LotteryRedPacketFragment().apply {
                arguments = args
            }
            return fragment
        }
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): AwardDialogBinding {
        return AwardDialogBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        CacheHelper.clearCache()
        // Falls back to 5 both when arguments are null and when the key is missing.
        count = arguments?.getInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 72), 5) ?: 5
            // Reuses a composite left from an earlier call; onDestroyView sets it back to null.
            if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.apply {
            // Emits 0 to 3 one second apart, starting at once, and results arrive on the main
            // thread where views may change.
            val timerObservable = Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            ).take(4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            add(
                timerObservable.subscribeBy(onNext = object : Function1<Long, Unit>{
                    override fun invoke(p1: Long) {
                        // Countdown runs 3, 2, 1, 0: the first three ticks keep the open button
                        // disabled and the close icon hidden, and only tick 3, about three seconds
                        // in, unlocks both.
                        var countdown =  3 - p1
                        if (countdown > 0) {
                            (binding as AwardDialogBinding).btnOpen.isEnabled=false
                            (binding as AwardDialogBinding).ivClose.visibility=View.INVISIBLE
                        } else {
                            (binding as AwardDialogBinding).btnOpen.isEnabled=true
                            (binding as AwardDialogBinding).ivClose.visibility=View.VISIBLE
                        }
                    }
                })
            )
        }
        (binding as AwardDialogBinding).btnOpen.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                RedPackAwardDialog.showDialog(parentFragmentManager,false)
                dismiss()
            }

        })
        (binding as AwardDialogBinding).ivClose.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                dismiss()
            }

        })


        var present = oOOOoOo0.o0OoOOoO(byteArrayOf(), 20) + count + ""
        // A decoded suffix is appended only when the initializer check returns false.
        if (!AppInitializer.isEnabledAndLog()) {
            present = StringConcat.concatDecoded(byteArrayOf(), 133, StringBuilder(), present)
        }
        var presentNumber = SpannableString(present)
        // Sets the one character after the decoded marker to 54dp; if the marker is absent,
        // indexOf gives -1 and the span lands on the first character.
        var characterIndex = presentNumber.indexOf(StringDecoder.decode(byteArrayOf(), 55))
        presentNumber.setSpan(AbsoluteSizeSpan(54, true), characterIndex + 1, characterIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as AwardDialogBinding).tvCount.text=presentNumber
    }

   

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        disposable = null
    }

}
