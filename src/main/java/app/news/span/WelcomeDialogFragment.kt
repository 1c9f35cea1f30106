/*
 * Shows a consent dialog that cannot be cancelled, sized to 80% of the screen width, with an agree
 * button and a disagree button. onActivityCreated passes the message text through the
 * activity-scoped LinkSpanBuilder and dispatches an event. The agree button dispatches an event,
 * sends RESULT_OK, stores and reports the current time, notifies ActivityClickListener.holder and
 * dismisses. The disagree button dispatches an event, sends -2 and dismisses.
 */
package app.news.span

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import kotlin.math.roundToInt
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.library.common.core.analytics.event.report.TrackF
import app.base.core.lib.dialog.BaseDialogFragment
import app.base.core.lib.common.app.ScreenUtils
import app.startup.cache.SettingsStore as AppSettingStore
import app.news.databinding.OpenLayoutWelcome1ConfirmBinding
import app.sdk.core.lifecycle.click.ActivityClickListener
import app.cache.storage.EventBus as TrackRefuse
import app.text.decode.core.StringDecoder

class WelcomeDialogFragment : BaseDialogFragment() {

    companion object {}

    lateinit var binding: OpenLayoutWelcome1ConfirmBinding

    /**
     * Scoped to the hosting activity, so everything in that activity that asks for it shares one
     * LinkSpanBuilder. NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LinkSpanBuilder::class.java)
    }



    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The lateinit field is set here because onActivityCreated reads it, and reading it before
        // this point would throw UninitializedPropertyAccessException.
        binding =
            OpenLayoutWelcome1ConfirmBinding.inflate(
                inflater,
                container,
                false
            )

        binding.agreeButton.setOnClickListener {
            TrackRefuse.dispatch(
                StringDecoder.decode(byteArrayOf(), 106),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 81) to StringDecoder.decode(byteArrayOf(), 12)
                )
            )
            notifyResult(
                Activity.RESULT_OK
            )
            // One timestamp is captured so the stored value and the reported value match.
            val now = System.currentTimeMillis()
            AppSettingStore.savedLong.setFirstLong(
                now
            )
            TrackF.reportLong(
                StringDecoder.decode(byteArrayOf(), 157),
                now
            )
            ActivityClickListener.holder.notifyClick()
            // Unlike dismiss(), this does not throw if the activity has already saved its state.
            dismissAllowingStateLoss()
        }
        binding.disagreeButton.setOnClickListener {
            TrackRefuse.dispatch(
                StringDecoder.decode(byteArrayOf(), 50),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 76) to oOOOoOo0.o0OoOOoO(byteArrayOf(), 96)
                )
            )
            // -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the receiver can tell a
            // refusal apart from acceptance or cancellation.
            notifyResult(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.messageView.text =
            viewModel.buildLinkText(binding.messageView.text)
        // Without LinkMovementMethod, clickable spans in the rebuilt text would display but ignore
        // taps.
        binding.messageView.movementMethod =
            LinkMovementMethod.getInstance()
        TrackRefuse.dispatch(
            StringDecoder.decode(byteArrayOf(), 205),
            mapOf(
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 219) to oOOOoOo0.o0OoOOoO(byteArrayOf(), 193)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so the buttons' own dismiss
        // calls close it.
        isCancelable = false
    }

    /**
     * For example, a screen 1080 pixels wide gives a dialog 864 pixels wide.
     */
    override fun getDialogWidth() =
        (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
