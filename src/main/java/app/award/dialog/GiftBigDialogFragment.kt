/*
 * Shows a gift dialog, pinned to the top of the window, that announces a gold amount passed in
 * through fragment arguments. When the activity is created, it posts an event-bus event and reads
 * the amount. It then fills the gold text and gold view, wires the buttons and loads an
 * action-sheet slot into the overlay container. Finally it starts a four-tick RxJava countdown
 * that CountdownTickAction shows on the close button. The countdown's disposable container lives
 * until onDestroyView disposes it.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.storage.EventBus
import app.feature.lib.common.databinding.GiftBigDialogBinding
import app.animation.overlay.LottieOverlayOptions
import app.bridge.event.ActionSheet
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class GiftBigDialogFragment : BaseBindingDialogFragment<GiftBigDialogBinding>() {

    companion object {

        /**
         * Puts the amount in the fragment's arguments, which the system keeps when it recreates
         * the fragment.
         */
        fun newInstance(goldAmount: Float): GiftBigDialogFragment {
            return GiftBigDialogFragment().apply {
                arguments = Bundle().apply {
                    putFloat(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 88), goldAmount)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GiftBigDialogBinding {
        return GiftBigDialogBinding.inflate(inflater, container, false)
    }

    private var countdownDisposable: CompositeDisposable? = null
    val multiplierState by lazy { LottieOverlayOptions() }
    private var goldAmount: Float = 0f

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.post(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 198))
        // Registers this fragment as the gold view's lifecycle owner, so lifecycle lookups from
        // that view find the fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0 when the arguments are missing or lack the key.
        goldAmount = arguments?.getFloat(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 122), 0f
        ) ?: 0f
        // Sets the part of the text from the first match of the helper string to its end at 20 dp.
        val goldStr = SpannableString("+${goldAmount}元").apply {
            setSpan(
                AbsoluteSizeSpan(20, true),
                indexOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 75)),
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.goldText.text = goldStr
        binding.closeButton.setOnClickListener(CloseDialogClickListener(this))
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        binding.dismissButton.addOnLayoutChangeListener(ActivityClickListener(this))
        ActionSheet.loadSlot(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 37),
            binding.overlayContainer,
            this,
            callback = NameValue(this)
        )
        binding.goldView.setGoldNum(goldAmount)
        // Makes a new container only when there is none; onDestroyView sets it back to null, so a
        // recreated view gets a fresh one.
        if (countdownDisposable == null) {
            countdownDisposable = CompositeDisposable()
        }
        // One tick per second, four ticks in total
        countdownDisposable?.add(
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickAction(this, 4))
        )
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks, which would otherwise write to the destroyed view's binding.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because only then does the dialog window exist to take the top gravity.
        dialog?.window?.let { it.attributes = it.attributes.apply { gravity = Gravity.TOP } }
    }
}
