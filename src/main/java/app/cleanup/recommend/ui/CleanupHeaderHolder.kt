/*
 * Drives the header of a cleanup screen: `createView` inflates and binds the layout, and each
 * later `bind` call sets the title, the Lottie animation, the summary and the divider from the
 * `Config`'s priority. Two fields carry state from one bind to the next: `lastState` holds the
 * previous priority and `previousSize` holds the previous filter size, from which the 105 branch
 * works out the released bytes. `createView` must run before `bind`, `buildSummary` or
 * `showFinished`, because it is the only place that assigns `binding`. `showFinished` calls the
 * `onFinish` callback once the remaining size is small, and `buildSummary` writes one of three
 * randomly chosen styled summaries for a `Record`.
 */
package app.cleanup.recommend.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.core.common.utils.format.FileSizeFormatter as SizeFormatter
import com.uikit.core.ui.theme.utils.ThemeUtils
import app.storage5.ScopeLauncher
import app.media.model.Config
import app.media.model.Record
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupTencentCleanHeaderBinding
import app.cleanup.recommend.helper.SizeUtils
import app.cleanup.recommend.model.HeaderAnimation
import app.ui.util.createColoredText
import app.ui.util.getStorageUsage
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.base.common.ui.kit.R as CommonR

/**
 * `mode` picks the toolbar title in `bind` (only 2 and 4 set one), and `onFinish` is called only
 * from `showFinished`.
 */
class CleanupHeaderHolder(context: Context, private var mode: Int, private val onFinish: () -> Unit) :
    BaseView<Config>(context) {
    /**
     * Assigned in `createView`; touching it before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var binding: CleanupTencentCleanHeaderBinding

    /**
     * Starts at 0, so the first 100 or 101 bind always starts the animation.
     */
    private var lastState: Int = 0

    override fun bind(context: Context, data: Config) {

        // Any `mode` other than 2 or 4 leaves the title set by the layout.
        when (mode) {
            2 -> {
                binding.titleBar.toolbar.title =
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 131)
            }

            4 -> {
                binding.titleBar.toolbar.title =
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 36)
            }
        }
        binding.titleBar.toolbar.setNavigationOnClickListener(CloseClickListener(this, context))
        // Priorities 100 and 101 start the looping animation, 102 hands the update to a coroutine,
        // and 105 shows the result by junk level; any other value only updates the stored state at
        // the end.
        when (data.priority) {
            100, 101 -> {
                // Keep the header as it is when the previous state was 101
                if (lastState != 101) {
                    binding.animationView.apply {
                        repeatCount = LottieDrawable.INFINITE
                        repeatMode = LottieDrawable.RESTART
                        // `headerData` should be set before this bind, or both Lottie calls
                        // receive null.
                        setImageAssetsFolder(headerData?.imageAssetsFolder)
                        setAnimation(headerData?.animation)
                        playAnimation()
                    }
                    binding.summary.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 43)
                    binding.divider.visibility = View.GONE
                }
            }

            102 -> {
                // The header update runs in `ScanHeaderUpdateCoroutine` with this holder and the
                // data, launched through `ScopeLauncher`.
                ScopeLauncher.launch(ScanHeaderUpdateCoroutine(this, data)::invoke)
            }

            105 -> {
                val record = data.filter
                val total = record?.size ?: 0L
                // Compares against the size stored by the previous bind, e.g. 500 MB before and
                // 120 MB now gives 380 MB released.
                val released = previousSize - total
                // Size of the last item of type 1
                var junkSize = 0L
                // Each match overwrites `junkSize`, so the last type-1 item wins; with none (or
                // null items), `junkSize` stays 0.
                record?.items?.forEach { item ->
                    if (item.type == 1) {
                        junkSize = item.size
                    }
                }
                // Ordinal 0 finishes the header, 1 uses the theme's primary colour, and 2 uses the
                // warning drawable; any other ordinal changes nothing.
                when (SizeUtils.getJunkLevel(junkSize).ordinal) {
                    0 -> {
                        showFinished(total)
                    }

                    1 -> {
                        // A result of 0 means no usable attribute, so the fixed green colour
                        // resource is used instead.
                        val primary = ThemeUtils.getAttrResId(this.context, CommonR.attr.colorPrimary)
                        binding.headerBackground.setBackgroundResource(
                            if (primary == 0) CommonR.color.color_16B334 else primary
                        )
                        binding.summary.text = SizeUtils.formatReleased(released, total)
                        binding.divider.text =
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 245)
                    }

                    2 -> {
                        binding.headerBackground.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        binding.summary.text = SizeUtils.formatReleased(released, total)
                        binding.divider.text =
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 219)
                    }
                }
            }
        }
        // Stored after the switch so that the 105 branch above still reads the previous bind's
        // size before it is overwritten.
        lastState = data.priority
        previousSize = data.filter?.size ?: 0L
    }

    /**
     * Read only by the 100/101 branch of `bind`.
     */
    var headerData: HeaderAnimation? = null

    fun buildSummary(item: Record) {
        // Counts the children across all groups, e.g. groups with 3, null and 5 children give 8; a
        // null `items` list gives null, which style 3 shows as "0".
        val scanSize = item.items?.map { group -> group.children?.size?.toLong() ?: 0L }?.sum()

        val size = item.size
        // One of three summary styles, picked at random
        val mode = (1 until 4).random()
        val desc = SpannableStringBuilder()
        when (mode) {
            1 -> {
                SizeUtils.appendSize(desc, size)
            }

            2 -> {
                // Counts whole 20 MiB (20,971,520-byte) blocks, e.g. 100 MiB gives 5; anything
                // under 20 MiB gives 0 and falls back to the plain size.
                val used = size / (1024 * 1024 * 20L)
                if (used < 1) {
                    SizeUtils.appendSize(desc, size)
                } else {
                    // Builds the text from plain and coloured pieces in a fixed order, with the
                    // formatted size and the block count each in their own colour.
                    desc.append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 122))
                    desc.append(
                        createColoredText(
                            "${SizeFormatter.formatValue(size)}${SizeFormatter.formatUnit(size)}",
                            Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 139))
                        )
                    )
                    desc.append(
                        createColoredText(
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 69),
                            Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 19))
                        )
                    )
                    desc.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 137))
                    desc.append(
                        createColoredText(
                            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 177),
                            Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 22))
                        )
                    )
                    desc.append(
                        createColoredText(
                            "${used}",
                            Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 14))
                        )
                    )
                    desc.append(
                        createColoredText(
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 220),
                            Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 97))
                        )
                    )
                }
            }

            3 -> {
                // Combines the scanned child count and the `getStorageUsage()` value, each
                // coloured, with fixed text between them.
                desc.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 106)).append(
                    createColoredText(
                        scanSize?.toString() ?: "0",
                        Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 22))
                    )

                ).append(
                    createColoredText(
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 97),
                        Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 164))
                    )
                ).append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 97)).append(
                    createColoredText(
                        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 77),
                        Color.parseColor(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255))
                    )
                ).append(
                    createColoredText(
                        (getStorageUsage()).toString(),
                        Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 57))
                    )
                )
            }
        }
        // Replaces whatever the summary showed before, including text set by `bind`.
        binding.summary.text = desc
    }

    fun showFinished(size: Long) {
        binding.summary.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 199)
        binding.divider.visibility = View.GONE
        // The threshold is 1,024,000 bytes; the summary and divider change either way, but
        // `onFinish` fires only below it.
        if (size < 1024 * 1000) {
            onFinish()
        }
    }

    /**
     * On cancel or end it removes every animator listener on the view, itself included, so it
     * reacts at most once per `createView`.
     */
    class HeaderAnimatorListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAllAnimatorListeners()
        }
    }

    /**
     * Holds the previous bind's filter size in bytes; it is 0 before any bind and becomes 0 again
     * after a bind with no filter.
     */
    private var previousSize: Long = 0
    override fun createView(context: Context): View {
        // Inflated with no parent, so the base view owns attaching it; `rootView` is kept on the
        // base class.
        val rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)

        this.rootView = rootView

        // The `!!` throws if the inflated layout has no data-binding wrapper.
        binding = DataBindingUtil.bind<CleanupTencentCleanHeaderBinding>(rootView)!!
        binding.titleBar.rootContainer.apply {
            // Makes the title bar transparent so that the header background shows through it.
            setBackgroundResource(android.R.color.transparent)
        }
        binding.animationView.apply {
            addAnimatorListener(HeaderAnimatorListener(binding.animationView))
        }
        return rootView
    }
}
