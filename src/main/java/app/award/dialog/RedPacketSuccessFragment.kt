/*
 * Shows the gold amount just won, counts down on the close button and dismisses itself about three
 * seconds after the view is set up. newInstance stores the amount in the arguments.
 * onActivityCreated reads it back, renders it as sized text and in the gold view, wires both
 * buttons and starts a one-second timer kept in a CompositeDisposable. onDestroyView disposes that
 * timer and clears the field, so a later view starts a fresh composite and no tick touches a
 * destroyed binding.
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
import app.gold.cache.CacheHelper
import app.lib.common.award.databinding.RedPacketSuccessBinding
import app.text.codec.string.impl.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RedPacketSuccessFragment : BaseBindingDialogFragment<RedPacketSuccessBinding>() {
    private var disposable: CompositeDisposable? = null;
    /**
     * Amount read from the arguments; 0 when none was passed.
     */
    private var goldNum:Float=0f
    companion object Factory {
        init {
            // Decoded when the class loads; the results are not kept.
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 0)
            StringDecoder.decode(byteArrayOf(), 242)
        }

        /**
         * Stores the amount in the arguments so a recreated fragment shows the same value.
         */
        fun newInstance(goldNum: Float): RedPacketSuccessFragment {
            val args = Bundle()
            args.putFloat(oOOOoOo0.o0OoOOoO(byteArrayOf(), 123), goldNum)
            val fragment = RedPacketSuccessFragment().apply {
                arguments = args
            }
            return fragment
        }
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RedPacketSuccessBinding {
        return RedPacketSuccessBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the gold view find this fragment as its lifecycle owner.
        (binding as RedPacketSuccessBinding).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        CacheHelper.clearCache()
        // Falls back to 0 when arguments are null or lack the key.
        goldNum = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 252), 0.0f) ?: 0.0f
        // Kotlin formats the float with a decimal point, so 2f gives "+2.0元" and 1.5f gives
        // "+1.5元".
        val ss = SpannableString(StringBuilder().append('+').append(goldNum).append('元').toString())
        val indexElement = oOOOoOo0.o0OoOOoO(byteArrayOf(), 37)
        var characterIndex = ss.indexOf(indexElement)
        // Sets everything from the decoded marker to the end of the text to 20dp.
        ss.setSpan(AbsoluteSizeSpan(20, true), characterIndex, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as RedPacketSuccessBinding).tvAmount.text=ss;
        (binding as RedPacketSuccessBinding).btnConfirm.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Forwards the tap to the root view's own click handling instead of acting here.
                binding.root.performClick()
            }
        })
        (binding as RedPacketSuccessBinding).btnClose.setOnClickListener (object :View.OnClickListener{
            override fun onClick(v: View?) {
                    dismiss()
            }
        })
        (binding as RedPacketSuccessBinding).goldView.setGoldNum(goldNum)
        // Reuses any composite still held; onDestroyView resets it to null.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.apply {
            // Emits 0 to 3 one second apart from now, then completes; results arrive on the main
            // thread.
            val timerObservable = Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
            ).take(4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            add(
                timerObservable.subscribeBy(onNext = object :Function1<Long,Unit>{
                    override fun invoke(p1: Long) {
                        // Countdown goes 3, 2, 1, 0; each of the first three ticks writes a
                        // decoded label around the current number on the close button.
                        var countdown =  3 - p1
                        if (countdown > 0) {
                            (binding as RedPacketSuccessBinding).btnClose.text = (StringDecoder.decode(byteArrayOf(
                                92,
                                17,
                                -71,
                                -113,
                                112,
                                55,
                                -100
                            ), 167) + countdown + StringDecoder.decode(byteArrayOf(
                                -111,
                                34,
                                -110,
                                -99,
                                77,
                                75,
                                0,
                                103,
                                -19,
                                97
                            ), 55))
                        } else {
                            (binding as RedPacketSuccessBinding).btnClose.text = (StringDecoder.decode(byteArrayOf(
                                20,
                                92,
                                -118,
                                2,
                                32,
                                -86,
                                -64,
                                -72,
                                -35,
                                -100
                            ), 246) + countdown + StringDecoder.decode(byteArrayOf(
                                26,
                                26,
                                -82,
                                -5,
                                -11,
                                96,
                                65,
                                -20,
                                -35
                            ), 67))
                            // On the last tick, at countdown 0, the dialog closes itself, so no
                            // user action is needed to leave it.
                            dismiss()
                        }
                    }
                })
            )
        }

    }



    override fun onViewDestroyed() {

    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown still running so it cannot dismiss or update after the view is gone.
        disposable?.dispose()
        disposable = null
    }
}
