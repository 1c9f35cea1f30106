/*
 * Shows a full-screen dialog with a title, a photo with rounded corners, a looping scan overlay
 * and a timed progress bar. It closes itself only after two separate signals have both arrived: a
 * non-null value from AppGlobals.resultLiveData and the end of the progress animation. Each signal
 * sets its own flag and calls checkPageFinish, so either may come first. The back button sets
 * cancelled, which blocks that automatic close, and shows a tips dialog whose result dismisses
 * this one instead. The scan animator is kept in a field so onDestroyView can stop it.
 */
package app.download.progress.events

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import com.common.base.lib.dialog.BaseDialogFragment
import app.router.EventLogger as LogHelper
import com.download.progress.core.AppGlobals
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import app.binding.SessionManager
import app.ui.dialog.TipsDialogFragment as TipsDialog
import com.download.progress.events.R
import com.download.progress.events.databinding.AwardDialog
import com.download.progress.ui.anim.progress.TimedProgressAnimator
import app.bridge.event.ActionSheet as ContainerLoader
import com.secure.text.codec.StringCodec
import app.router.EventLogger
import kit.dialog.result.ext.onResult
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import tools.util.ui.screen.ScreenUtils as DimensionUtils

class LoadingDialogFragment : BaseDialogFragment() {

    lateinit var binding: AwardDialog
    /**
     * Once true, checkPageFinish never closes the dialog, so only the tips dialog's result can
     * dismiss it.
     */
    var cancelled: Boolean = false
    var resultReady: Boolean = false
    var animationDone: Boolean = false
    var title: String = ""
    var imageUrl: String = ""
    var scanAnimator: ObjectAnimator? = null

    companion object {
        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 89)
            StringCodec.decode(byteArrayOf(), 20)
        }

        /** The dialog for a photo: [title] over the photo at [imageUrl]. */
        fun newInstance(title: String, imageUrl: String): LoadingDialogFragment = LoadingDialogFragment().apply {
            arguments = Bundle().apply {
                // These two keys are the same decoded keys read back in onActivityCreated, so
                // changing one side alone leaves the field at its fallback.
                putString(StringCodec.decode(byteArrayOf(), 66), title)
                putString(StringCodec.decode(byteArrayOf(), 196), imageUrl)
            }
        }

        private val tracker get() = LogHelper.create(oOOOoOo0.o0OoOOoO(byteArrayOf(), 27))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AwardDialog.inflate(inflater, container, false)
        return binding
    }

    override fun dialogHeight() = -1
    override fun dialogWidth() = -1


    override fun initData() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // loadContainer reads binding, which onCreateView assigns, so this code must run after the
        // view has been created.
        super.onActivityCreated(savedInstanceState)
        loadContainer()
        SessionManager.instance.initialize()
        AppGlobals.reporter.report(oOOOoOo0.o0OoOOoO(byteArrayOf(), 144))
        setupDialog()
        arguments?.let { bundle ->
            imageUrl = bundle.getString(StringCodec.decode(byteArrayOf(), 196), "")
            title = bundle.getString(StringCodec.decode(byteArrayOf(), 66), getString(R.string.app_name))
        }

        binding.titleText.text = title

        AppGlobals.resultLiveData.observe(this) { result ->
            if (result != null) {
                resultReady = true
                checkPageFinish()
            }
        }

        Glide.with(binding.imageView).load(imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DimensionUtils.dpToPx(baseAppComponent.context(), 115).toInt())
                )
            ).into(binding.imageView)

        // Start the looping animation once the image has a measured height
        val imageView: View = binding.imageView
        // When the view is already laid out with no pending layout, its height is final, so the
        // animation starts at once; otherwise it waits for the next layout pass.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            tracker.log(StringCodec.decode(byteArrayOf(), 193) + binding + oOOOoOo0.o0OoOOoO(byteArrayOf(), 48))
            ObjectAnimator.ofFloat(
                binding.scanImage,
                StringCodec.decode(byteArrayOf(), 193),
                0f,
                binding.imageView.height.toFloat()
            )?.apply {
                duration = 800L
                // A repeat count of -1 loops forever, each 800 ms pass moving the overlay from 0
                // down to the image height and restarting from 0.
                repeatCount = -1
                repeatMode = ValueAnimator.RESTART
                scanAnimator = this
            }?.start()
        } else {
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes don't start more
                    // animators.
                    view.removeOnLayoutChangeListener(this)
                    tracker.log(oOOOoOo0.o0OoOOoO(byteArrayOf(), 57) + binding + oOOOoOo0.o0OoOOoO(byteArrayOf(), 95))
                    ObjectAnimator.ofFloat(
                        binding.scanImage,
                        oOOOoOo0.o0OoOOoO(byteArrayOf(), 139),
                        0f,
                        binding.imageView.height.toFloat()
                    )?.apply {
                        duration = 800L
                        repeatCount = -1
                        repeatMode = ValueAnimator.RESTART
                        scanAnimator = this
                    }?.start()
                }
            })
        }


        // The bar goes from 0 to 99 over 3000 ms; only checkPageFinish sets the final 100.
        TimedProgressAnimator(viewLifecycleOwner) { finished ->
            finished.observe(viewLifecycleOwner) {
                animationDone = true
                checkPageFinish()
            }
        }.start(binding.progressBar, 3000L, 0F, 99F)

        binding.backButton.setOnClickListener {
            EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 51))
            AppGlobals.reporter.report(StringCodec.decode(byteArrayOf(), 240))
            val subTitle = getString(R.string.loading_back_tips_sub_title)
            EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 9))
            // This is set before the tips dialog opens, so a result arriving while it is shown can
            // no longer close this dialog through checkPageFinish.
            cancelled = true
            val tipsDialog = TipsDialog.newInstance(subTitle, "")
            tipsDialog.showForResult(parentFragmentManager, StringCodec.decode(byteArrayOf(), 62)).onResult {
                // Any result from the tips dialog closes this dialog, whatever its value.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        // Without this, the endlessly repeating animator would keep running after the view is
        // gone.
        scanAnimator?.cancel()
        super.onDestroyView()
    }


    // Closes the dialog once the result is ready and the progress animation has ended, unless the user backed out
    fun checkPageFinish() {
        // For example, if the result arrives at 1 s, the close happens when the animation ends at
        // 3 s; if the result arrives at 5 s, the close happens then.
        if (!cancelled && resultReady && animationDone) {
            binding.progressBar.progress = 100
            setResultCode(-3)
            dismissAllowingStateLoss()
        }
    }

    fun setupDialog() {
        // Touching outside the dialog is ignored as well, and the key listener below also consumes
        // the back key.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog cannot be closed with it
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun loadContainer() {
        // The slot's binder is DefaultCardBinder, and the trailing lambda maps each state it
        // receives to its ordinal.
        ContainerLoader.loadSlot(
            StringCodec.decode(byteArrayOf(), 114),
            binding.containerLayout,
            this,
            DefaultCardBinder()
        ) { state -> state.ordinal }
    }
}
