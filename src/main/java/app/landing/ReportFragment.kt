/*
 * Builds a report screen from one configured value: formatted totals, a random estimate, three
 * tier lines, a banded score and, when a feature flag is on, a share button with a guide overlay.
 * The activity-scoped ScenesViewModel supplies the config and sharing, while the fragment-scoped
 * RemainingTimeFormatter holds unitDuration and the liveDuration LiveData. onSetupContent sets
 * unitDuration, which bindData later reads, so it must run first. guideView keeps the overlay
 * currently shown so that later layout passes and onDestroyView can remove it.
 */
package app.landing

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.core.common.utils.format.FileSizeFormatter as FileUtils
import app.core.data.prefs.AppPrefs as PreferenceStore
import app.base.core.common.di.holder.AppComponentHolder
import app.guide2.GuideOverlay
import app.helper.step.StringDecoder
import app.ads.loading.ScenesViewModel
import app.ads.loading.AdViewModelFactory as ScenesViewModelFactory
import app.cache.storage.EventBus
import app.ui.R
import app.ui.base.vm.BaseVmFragment
import app.ui.databinding.ReportBinding
import app.ui.feature.remote.config.FeatureConfig
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ReportFragment : BaseVmFragment<ScenesViewModel, ReportBinding>() {

    /**
     * Scoped to this fragment, so it is created on first access and lives as long as the
     * fragment's ViewModelStore.
     */
    private val reportViewModel by lazy {
        ViewModelProvider(this)[RemainingTimeFormatter::class.java]
    }

    val guideOverlay by lazy { GuideOverlay() }
    /**
     * Holds the overlay view last returned by guideOverlay.show, or null before the first layout
     * pass.
     */
    var guideView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    /**
     * Uses the activity's ViewModelStore, so every fragment of the same activity shares one
     * ScenesViewModel instance.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(
            requireActivity().viewModelStore,
            ScenesViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun onSetupContent() {

        // The config url is parsed as a Long; a non-numeric value throws NumberFormatException
        // here.
        val exposureTime = viewModel.getConfig().url.toString().toLong()

        reportViewModel.unitDuration = exposureTime

        // The stored value only grows: keep the larger of the stored and the configured one
        val duration =
            PreferenceStore.getLong(StringDecoder.decode(byteArrayOf(), 76), 0L)
        // Example: stored 500 and configured 300 gives 500 with no write, while stored 200 and
        // configured 300 writes 300 and uses it.
        val finalDurationSeconds = if (duration > exposureTime) {
            duration
        } else {
            PreferenceStore.putLong(StringDecoder.decode(byteArrayOf(), 76), exposureTime)
            exposureTime
        }

        // 设置观察者
        with(reportViewModel) {
            // The value is set before observe is attached, and LiveData passes the latest value to
            // an observer once it is active, so the text is filled without a second update.
            liveDuration.value = finalDurationSeconds
            liveDuration.observe(this@ReportFragment) { durationSeconds ->
                val time = FileUtils.formatValue(durationSeconds)
                val millional = FileUtils.formatUnit(durationSeconds)
                with(binding.tvLiveValue) {
                    text = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 14))
                        .append(time)
                        .append(millional)
                        .append(StringDecoder.decode(byteArrayOf(), 233))
                        .toString()
                }
            }
        }
    }

    override fun bindData() {

        EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 18))

        // The summary is compared with a decoded string: on a match a second decoded string is
        // shown, otherwise the summary's text gets a decoded suffix.
        val code = viewModel.getConfig().summary.let {
            if (it == oOOOoOo0.o0OoOOoO(byteArrayOf(), 169)) oOOOoOo0.o0OoOOoO(
                byteArrayOf(),
                220
            ) else StringBuilder().append(it.toString())
                .append(StringDecoder.decode(byteArrayOf(5, 118), 104)).toString()
        }
        with(binding) {

            tvCode.text = code

            val data0 = getRemainingTime().unitDuration.let {

                val time = FileUtils.formatValue(it)
                val millional = FileUtils.formatUnit(it)

                StringBuilder()
                    .append(time)
                    .append(millional)
                    .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 223))
                    .toString()
            }
            tvTotalValue.text = data0

            val data1 = getRemainingTime().unitDuration.let {
                // The divisor is in [4, 5), so the estimate is in (1/5, 1/4] of unitDuration; for
                // example 1000 gives a value above 200 and up to 250, and it changes on each bind.
                it / (Math.random() + 4)
            }.roundToLong().let {

                val data1t = FileUtils.formatValue(it)
                val data1mill = FileUtils.formatUnit(it)

                StringBuilder()
                    .append(data1t)
                    .append(data1mill)
                    .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 62))
                    .toString()
            }

            tvEstimatedValue.text = data1

            val data2 = getRemainingTime().run {
                formatRemaining(tier1Limit.toLong())
            }
            val data3 = getRemainingTime().run {
                formatRemaining(tier2Limit.toLong())
            }
            val data4 = getRemainingTime().run {
                formatRemaining(tier3Limit.toLong())
            }

            tvPrimaryInfo.text = StringBuilder()
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 76))
                .append(data2)
                .toString()
            tvSecondaryInfo.text = StringBuilder()
                .append(oOOOoOo0.o0OoOOoO(byteArrayOf(), 82))
                .append(data3)
                .toString()
            tvTertiaryInfo.text = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 190))
                .append(data4)
                .toString()

            // Worked example for the bands below: 16777216 falls in the second band, giving
            // (8388608 / 8388608 / 3) * 10 + 10 = 13.33, shown as 13. The band ends give 10, 20,
            // 30, 40, 50, 70, 85 and 98, so the score rises without jumps. Negative values and
            // values above 4194304000 take the else branch.
            val time = getRemainingTime().unitDuration

            // Piecewise linear score over ranges of 8388608 units each
            val score = when (time) {
                in 0..8388608 -> {
                    ((time / 8388608f) * 10 + 0).roundToInt().toString()
                }

                in 8388609..33554432 -> {
                    ((time - 8388608) / 8388608f / 3 * 10 + 10).roundToInt().toString()
                }

                in 33554433..83886080 -> {
                    ((time - 33554432) / 8388608f / 6 * 10 + 20).roundToInt().toString()
                }

                in 83886081..167772160 -> {
                    ((time - 83886080) / 8388608f / 10 * 10 + 30).roundToInt().toString()
                }

                in 167772161..419430400 -> {
                    ((time - 167772160) / 8388608f / 30 * 10 + 40).roundToInt().toString()
                }

                in 419430401..838860800 -> {
                    ((time - 419430400) / 8388608f / 25 * 10 + 50).roundToInt().toString()
                }

                in 838860801..1677721600 -> {
                    ((time - 838860800) / 8388608f / 100 * 15 + 70).roundToInt().toString()
                }

                in 1677721601L..4194304000L -> {
                    ((time - 1677721600) / 8388608f / 300 * 13 + 85).roundToInt().toString()
                }

                else->oOOOoOo0.o0OoOOoO(byteArrayOf(), 6)
            }

            tvScore.text = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 15))
                .append(score)
                .append(StringDecoder.decode(byteArrayOf(), 175)).toString()

        }

        // The share section stays hidden unless the flag is on.
        if (FeatureConfig.getInstance().isEnabled()) {
            with(binding) {
                shareContainer.visibility = View.VISIBLE

                // A null summary leaves dataId null, so the share text is null and the click
                // shares with id 0.
                val dataId = (viewModel.scene.getSummary())?.get(0)

                val desc = dataId?.let { viewModel.scene.getDescription(it) }
                tvShare.text = desc

                tvShare.setOnClickListener {
                    lifecycleScope.launch {
                        viewModel.share(requireActivity(), dataId ?: 0)
                    }
                }

                // doOnLayout waits until tvShare has been measured. Removing the previous
                // guideView first keeps repeated layouts from stacking overlays.
                tvShare.doOnLayout {

                    guideOverlay.removeFromParent(guideView)
                    // The offset converts -30 dp to pixels. toInt truncates toward zero, so at
                    // density 2 it gives -59.5, which becomes -59.
                    guideView = guideOverlay.show(
                        shareContainer,
                        contentContainer,
                        20,
                        (-30 * AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density + 0.5f).toInt(),
                        100f
                    )
                }

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the overlay together with the views it is attached to, so it does not outlive
        // the view hierarchy.
        guideOverlay.removeFromParent(guideView)
    }

    override fun onViewDestroyed() {
    }

    /**
     * Returns the fragment-scoped RemainingTimeFormatter and creates it on the first call.
     */
    fun getRemainingTime(): RemainingTimeFormatter {
        return reportViewModel
    }
}
