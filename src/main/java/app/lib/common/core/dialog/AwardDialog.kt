/*
 * Shows a gold award dialog. The amount comes in through fragment arguments, is multiplied by the
 * card model's page count, is added to that model, and is displayed beside the multiplier. When
 * the activity is created, the dialog hides its close button behind a timed countdown, places an
 * overlay on the confirm button after that button's first layout, and loads a slot into the
 * overlay container. Clicking confirm opens an action sheet whose state callback runs tasks or
 * shows an error. At several points StateHolder.mode's ordinal decides which event, if any, is
 * dispatched. The countdown subscription lives in a CompositeDisposable that is created in
 * onActivityCreated and disposed in onDestroyView.
 */
package app.lib.common.core.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.request.state.FetchState
import app.kit.lang.ext.delegate.props.fastLazy
import app.lib.common.core.R
import app.bridge.event.ActionSheet as AppAnalytics
import app.gold.cache.CacheHelper as CacheCleaner
import app.lib.common.core.data.gold.CardStateHolder
import app.lib.common.award.databinding.AwardGoldDialogBinding as AwardDialogViewHolder
import app.animation.overlay.AwardErrorNotifier
import app.animation.overlay.LottieOverlayOptions
import app.animation.overlay.StateHolder
import app.seek.state.SeekController
import app.lib.common.core.widget.startAnimation as versionLazy
import app.text.builder.core.StringAppender
import app.text.codec.core.impl.StringDecoder
import app.cache.storage.EventBus
import app.gold.cache.CacheHelper
import app.widget.dialog.base.core.support.ConfigSize
import app.base.di.holder.ComponentLoader as LifecycleTaskQueue
import app.award.dialog.AwardStateChangeTask
import app.award.dialog.GoldUpdateTask
import app.cache.storage.AppInitializer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ui.util.screen.density.DensityUtil as DimenUtil

class AwardDialog : BaseBindingDialogFragment() {
    /**
     * Built on first read of value, inside the confirm button's layout listener, by calling
     * AwardStateProvider, so the overlay options exist only once the overlay is shown.
     */
    private val stateLazy = fastLazy(AwardStateProvider)
    /**
     * Holds the countdown subscription. It is null before onActivityCreated and again after
     * onDestroyView, so each new view gets a fresh container.
     */
    private var disposable: CompositeDisposable? = null
    private val eventSubject = LifecycleTaskQueue(this)
    /**
     * Read back from the arguments in onActivityCreated. It stays 0.0f if the arguments or the key
     * are missing.
     */
    var goldAmount: Float = 0.0f
    /**
     * Replaced by the card model's page count in onActivityCreated. The default of 1 applies only
     * before that runs.
     */
    private var multiplier: Int = 1

    companion object Factory {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 182)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 99)
        }

        /**
         * Stores the amount under the same decoded key that onActivityCreated reads, so that key
         * must stay identical in both places.
         */
        fun newInstance(f: Float): AwardDialog {
            val bundle = Bundle()
            bundle.putFloat(StringDecoder.decode(byteArrayOf(), 155), f)
            return AwardDialog().apply { arguments = bundle }
        }
    }

    /**
     * Passed as the slot callback in onActivityCreated. Every state except SHOWN is ignored. For
     * SHOWN, mode ordinal 1 clears the cache, ordinal 2 dispatches an event, and any other ordinal
     * does nothing.
     */
    object AwardEventHandler : (FetchState) -> Unit {
        override fun invoke(state: FetchState) {
            if (state == FetchState.SHOWN) {
                val mode = StateHolder.mode
                when (mode.ordinal) {
                    0 -> return
                    1 -> CacheCleaner.clearCache()
                    2 -> EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 22))
                    else -> return
                }
            }
        }
    }

    object AwardStateProvider : () -> LottieOverlayOptions {
        override fun invoke(): LottieOverlayOptions {
            return LottieOverlayOptions()
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = AwardDialogViewHolder.inflate(inflater, group, false, null)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (getBinding() as AwardDialogViewHolder).goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        // The default of 0.0f is used twice: once for a missing key and once, through the elvis
        // operator, for null arguments.
        this.goldAmount = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 155), 0.0f) ?: 0.0f
        if (this.disposable == null) {
            this.disposable = CompositeDisposable()
        }
        val disposable = this.disposable
        if (disposable != null) {
            val countdownSeconds = 4L
            // Emits ticks 0, 1, 2 and 3, one second apart. With take(4), the last tick comes about
            // three seconds after subscription. Ticks are observed on the main thread because they
            // touch views.
            val ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                     .take(countdownSeconds)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
            disposable.add(ticks.subscribeBy(onNext = { tick ->
                // Reveal the close button once the countdown has run out
                if (tick == countdownSeconds - 1) {
                    (getBinding() as AwardDialogViewHolder).closeView.setVisibility(0)
                }
            }))
        }

        // Dispatches an event for dialog creation. Ordinal 0, and any ordinal above 2, dispatches
        // nothing.
        val ordinal = StateHolder.mode.ordinal
        when (ordinal) {
            0 -> {}
            1 -> EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 4))
            2 -> EventBus.dispatch(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 220))
            else -> {}
        }
        val closeView = (getBinding() as AwardDialogViewHolder).closeView
        // Value 8 is View.GONE. The first tick is delivered on the main thread only after this
        // method returns, so the button is hidden here before the countdown can reveal it with 0,
        // View.VISIBLE.
        closeView.setVisibility(8)
        (getBinding() as AwardDialogViewHolder).closeView.setOnClickListener {
            // Reports result -2 before dismissing. Dismissal allows state loss, so it does not
            // fail if state is already saved.
            this.setResult(-2)
            this.dismissAllowingStateLoss()
        }
        val cardStateHolder = CardStateHolder
        // For example, a page count of 3 with a gold amount of 2.5 shows "3" and adds 7.5 to the
        // model.
        this.multiplier = cardStateHolder.getModel().getPageCount()
        val multiplierText = (getBinding() as AwardDialogViewHolder).multiplierText
        multiplierText.setText("" + this.multiplier)
        cardStateHolder.getModel().addPosition(this.goldAmount * this.multiplier)
        val goldText = (getBinding() as AwardDialogViewHolder).goldText
        // The decoded prefix is followed by the single amount formatted by SeekController, not the
        // multiplied total.
        goldText.setText(StringDecoder.decode(byteArrayOf(), 194) + SeekController.getInstance().formatValue(this.goldAmount) + "")
        val goldAmount: Float = this.goldAmount
        (getBinding() as AwardDialogViewHolder).goldView.setGoldNum(goldAmount)
        val view = (getBinding() as AwardDialogViewHolder).confirmButton
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Removing the listener first makes the overlay placement run only on the first
                // layout change, when the button's width is known.
                view.removeOnLayoutChangeListener(this)
                val button = (getBinding() as AwardDialogViewHolder).confirmButton
                val halfWidth = button.getWidth() / 2
                val activity = requireActivity()
                // Places the overlay 40dp left of the button's centre. With a 300px-wide button
                // and 2x density, offsetX is 150 - 80 = 70px, and offsetY is 10dp, or 20px.
                val offsetX = halfWidth - DimenUtil.dp2px(activity, 40)
                val activity1 = requireActivity()
                val offsetY = DimenUtil.dp2px(activity1, 10)
                val value = stateLazy.value
                val overlayContainer = (getBinding() as AwardDialogViewHolder).container
                val button1 = (getBinding() as AwardDialogViewHolder).confirmButton
                value.showOverlay(overlayContainer, button1, offsetX, offsetY)
            }
        })
        val button = (getBinding() as AwardDialogViewHolder).confirmButton
        var string = getString(R.string.libcommon_dialog_award_tx)
        // The appended text is added only when AppInitializer.isEnabledAndLog() returns false.
        // Otherwise the plain string resource is used.
        if (!AppInitializer.isEnabledAndLog()) {
            val builder = StringBuilder()
            string = StringAppender.append(byteArrayOf(), 133, builder, string)
        }
        button.setText(string)
        val button1 = (getBinding() as AwardDialogViewHolder).confirmButton
        val viewLifecycleOwner = getViewLifecycleOwner()
        button1.versionLazy(viewLifecycleOwner)
        (getBinding() as AwardDialogViewHolder).confirmButton.setOnClickListener {
            val button2 = (getBinding() as AwardDialogViewHolder).confirmButton
            // Nothing in this method re-enables the button, so one dialog sends a single
            // action-sheet request.
            button2.setEnabled(false)
            val modeOrdinal = StateHolder.mode.ordinal
            when (modeOrdinal) {
                0 -> {}
                1 -> EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 45))
                2 -> EventBus.dispatch(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 25))
                else -> {}
            }
            val eventKey = StringDecoder.decode(byteArrayOf(), 144)
            val childFragmentManager = this.getChildFragmentManager()
            // The callback reports the award request's progress by state ordinal
            AppAnalytics.showActionSheet(eventKey, childFragmentManager) { state: FetchState ->
                val stateOrdinal = state.ordinal
                // Only ordinals 3, 5, 6 and 7 are handled. Ordinal 3 logs a transition and, in
                // mode 1, dispatches an event. Ordinals 5 and 6 queue the state-change and
                // gold-update tasks with this dialog. Ordinal 7 shows the award error string
                // anchored to the confirm button.
                when (stateOrdinal) {
                    3 -> {
                        StateHolder.logStateTransition()
                        if (StateHolder.mode.ordinal == 1) {
                            EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 117))
                        }
                    }
                    5 -> {
                        this.eventSubject.execute(AwardStateChangeTask(this))
                    }
                    6 -> {
                        this.eventSubject.execute(GoldUpdateTask(this))
                    }
                    7 -> {
                        val string2 = getString(R.string.get_award_err)
                        AwardErrorNotifier.show(string2, (getBinding() as AwardDialogViewHolder).confirmButton)
                    }
                    else -> {}
                }
            }
        }
        val eventName = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 40)
        val overlayContainer = (getBinding() as AwardDialogViewHolder).overlayContainer
        // AwardEventHandler receives this slot's states, so its mode-based handling runs only when
        // the slot reports SHOWN.
        AppAnalytics.loadSlot(eventName, overlayContainer, this, callback = AwardEventHandler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val disposable = this.disposable
        // Disposing stops any pending ticks so they do not touch a destroyed binding. Setting the
        // field to null makes the next onActivityCreated create a new container.
        disposable?.dispose()
        this.disposable = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()?.window
        if (dialog != null) {
            // Sized on every start, from ConfigSize's width and height, after the window exists.
            dialog.setLayout(ConfigSize.width(), ConfigSize.height())
        }
        val dialog2 = getDialog()?.window
        if (dialog2 != null) {
            val attributes = dialog2.attributes
            if (attributes != null) {
                // The gravity is written onto the window's existing attributes object, moving the
                // dialog to the top.
                attributes.gravity = Gravity.TOP
            }
        }
    }

    override fun onViewDestroyed() {}
}
