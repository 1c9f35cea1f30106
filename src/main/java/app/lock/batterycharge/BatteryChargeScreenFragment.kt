/*
 * Builds the battery charge screen on a ChildHostFragment binding: onCreateView inflates it,
 * onViewCreated sets the title text, and onActivityCreated wires everything else. That setup
 * attaches a settings popup to the settings icon and binds the activity-scoped ClockWidget view
 * model, then starts a time refresh. It also logs an event, ties a title animation to the view
 * lifecycle, and adds a child fragment into the container. Finally, it observes ResultDispatcher
 * data and runs an RxJava chain whose reduced result reaches ResultConsumer on the main thread.
 */
package app.lock.batterycharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.anim.AnimationHelper
import app.media.provider.FragmentProvider as AppsFragmentProvider
import app.base.fragment.BaseFragment
import app.base.result.ResultConsumer
import app.base.result.ResultDispatcher
import app.base.result.ResultItemMapper
import app.base.result.ResultReducer
import app.base.result.ResultSourceMapper
import app.widget.clock.feature.time.ClockWidget
import app.codec.StringCipher
import app.lifecycle.observer.ObscureObserver as LifecycleCallbacks
import app.support.android.arch.lifecycle.ext.addObscureObserver as addCallbacks
import app.lock.R
import app.lock.batterycharge.popup.PopupBuilder
import app.lock.databinding.ChildHostFragment
import app.lock.report.ChargeReporter
import app.text.StringDecoder
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * 充电屏Fragment
 */
class BatteryChargeScreenFragment : BaseFragment() {

    companion object {
        init {
            // XOR-chained bytes decoded in place
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (227 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
    override fun initView() {
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets the same ClockWidget
     * instance, and it survives this fragment's recreation; lazy, because requireActivity throws
     * before the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Returns the binding rather than a View, and does not attach to the container, leaving
        // that to the fragment machinery.
        return ChildHostFragment.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val iconView = (createCardConfig() as ChildHostFragment).ivSettings
        // Posting defers popup setup until the icon's queued work runs; the context check skips it
        // if the fragment was detached meanwhile.
        iconView.post {
            if (context == null) return@post
            // The first apply only configures the builder; the second builds it and then hands the
            // configured builder to the icon's click listener.
            PopupBuilder().apply {
                focusable = false
                context = requireContext()
                contentView = null
                layoutId = R.layout.lsc__popupwindow_settings
                outsideTouchable = true
                dismissListener = PopupDismissListener(iconView)
                iconClickListener = CloseItemListener(this@BatteryChargeScreenFragment)
            }.apply {
                build()
                iconView.setOnClickListener(SettingsClickListener(this, iconView))
            }
        }
        (createCardConfig() as ChildHostFragment).setViewModel(viewModel)
        // Runs in lifecycleScope, so the refresh is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            viewModel.refreshTime()
        }

        val eventLogger = ChargeReporter.eventLogger()
        // XOR-chained bytes decoded in place
        val bytes = byteArrayOf()
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 153).toByte()
        eventLogger.log(String(bytes, Charsets.UTF_8))

        val animationHelper = AnimationHelper().apply {
            duration = 2800L
        }
        // Registered on the view lifecycle, so the animation starts with the view and is cancelled
        // when the view is destroyed; the other callbacks do nothing.
        viewLifecycleOwner.lifecycle.addCallbacks(object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
                animationHelper.start((createCardConfig() as ChildHostFragment).tvTitle)
            }

            override fun onPause(owner: LifecycleOwner) {

            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call skips cancelling when timestampMillis is null.
                animationHelper.timestampMillis?.cancel()
            }
        })

        val appsFragment = AppsFragmentProvider.instance()
            .getFragment(0, StringDecoder.decode(byteArrayOf(), 198))
        // Adding only when savedInstanceState is null avoids a second copy after recreation, since
        // the child fragment manager restores its own children; a null provider result adds
        // nothing.
        if (appsFragment != null && savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(
                R.id.container,
                appsFragment,
                StringCipher.decode(byteArrayOf(), 142)
            ).commit()
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // only when the fragment is.
        ResultDispatcher.resultData.observe(viewLifecycleOwner, ResultObserver(this))

        // just(1) emits one item that ResultSourceMapper expands on the io scheduler; each item is
        // then mapped and folded by ResultReducer, and with no items ResultConsumer is never
        // called.
        val source = Flowable.just(1).flatMap(ResultSourceMapper).subscribeOn(Schedulers.io())
        source.toObservable()
            .flatMap(ResultItemMapper)
            .reduce(ResultReducer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer)
    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (createCardConfig() as ChildHostFragment).tvTitle.text = StringDecoder.decode(byteArrayOf(), 41)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
