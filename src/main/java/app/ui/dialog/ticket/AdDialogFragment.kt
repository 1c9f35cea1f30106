/*
 * Shows one ad slot in a full-screen, transparent, undimmed, immersive dialog and reports back
 * when it closes. newInstance stores Args both in the fragment and in its argument bundle and
 * keeps the result callback. onCreateView restores Args from the bundle when needed and inflates
 * the binding. onViewCreated then either hands the container to SlotLoader or starts a preload and
 * dismisses at once. onDismiss passes one TypedSlot to the callback and then drops it.
 */
package app.ui.dialog.ticket

import app.ads.open.R
import app.crash.LogHelper
import app.media.model.Callback2
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.ui.config.SlotLoader
import app.ui.config.model.TypedSlot
import app.ui.host.impl.ViewGroupHost
import app.ads.open.databinding.AdDialogBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.dialog.theme.ThemeDialog
import androidx.databinding.ViewDataBinding
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Full-screen [BaseDialogFragment] that shows a single ad slot
 * inside its [AdDialogBinding.container].
 */
class AdDialogFragment : BaseDialogFragment() {

    companion object Factory {
        private const val ARGS_KEY = "args"

        /**
         * Reads the private args directly; it throws if called before newInstance or onCreateView
         * has set them.
         */
        fun getArgs(f: AdDialogFragment): Args = f.args

        fun newInstance(
            args: Args,
            resultCallback: Callback2<TypedSlot<RequestEntry>>,
        ): AdDialogFragment =
            AdDialogFragment().also { f ->
                f.arguments = Bundle().apply { putSerializable(ARGS_KEY, args) }
                // Setting args here as well lets onCreateView skip reading them back from the
                // bundle on first creation.
                f.args = args
                // Only newInstance sets the callback, so a dialog the system recreates from its
                // bundle has none and onDismiss reports nothing.
                f.resultCallback = resultCallback
            }
    }

    /**
     * Arguments the dialog is created with. [forceShow] is not part
     * of equality. They are kept in the fragment's arguments, so a recreated dialog has them again.
     */
    data class Args(
        val adUnitId: String,
        val fromCache: Boolean,
        val showOnce: Boolean,
        val visible: Boolean,
    ) : java.io.Serializable {
        /**
         * Declared in the body, so it is not a constructor parameter of the data class and is left
         * out of equals, hashCode and copy.
         */
        var forceShow: Boolean = false
    }

    /**
     * Assigned in onCreateView; onViewCreated reads its container, so it must not be touched
     * earlier.
     */
    internal lateinit var binding: AdDialogBinding
    private lateinit var args: Args
    internal var resultCallback: Callback2<TypedSlot<RequestEntry>>? = null

    override fun getTheme(): Int = R.style.OpenThemeDialog_Full

    override fun createBackgroundDrawable(): Drawable =
        resources.getDrawable(android.R.color.transparent, null)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ThemeDialog(context, theme).apply {
            // A dim amount of 0 keeps the screen behind undimmed; with the transparent background,
            // only the ad's own views cover it.
            window?.setDimAmount(0f)
        }

    override fun getDialogGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL

    override fun getDialogWidth(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = android.view.ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Covers a recreated fragment, where only the serialized bundle still holds Args.
        if (!::args.isInitialized) args = requireArguments().getSerializable(ARGS_KEY) as Args
        binding = AdDialogBinding.inflate(inflater, container, false)
        // GONE also removes the view from layout, unlike INVISIBLE.
        binding.toggleView.visibility = if (args.visible) View.VISIBLE else View.GONE
        return binding
    }

    override fun onBeforeDisplay() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var attachSucceeded = false

        // These flags hide the status and navigation bars; with the sticky immersive flag, a swipe
        // shows them only for a while.
        dialog?.window?.let { w ->
            w.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            // Cutout modes exist only from API 28, so older devices keep the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = w.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Writing the attributes back is what makes the window apply the changed cutout
                // mode.
                w.attributes = lp
            }
        }

        val adUnitId = args.adUnitId
        val fromCache = args.fromCache

        val tag = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 162)
        val builder = StringBuilder()
        // adUnitId goes through a helper that gets the builder; fromCache is appended to the same
        // builder below.
        oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooO00oO(byteArrayOf(), 196, builder, adUnitId)
        LogHelper.logError(
            tag,
            builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 38))
                .append(fromCache).toString(),
        )

        // Dismiss at once when there is no ad unit id, or when the slot
        // is neither loaded nor taken from cache.
        if (adUnitId.isEmpty()) {
            LogHelper.logError(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 176),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 123),
            )
        } else if (!fromCache && !SlotLoader.getInstance().isLoaded(adUnitId)) {
            LogHelper.logError(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 133),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 161),
            )
            // Starts loading for later calls; this dialog still closes below. Example: fromCache
            // false and unit not loaded leads here; fromCache true attaches even when nothing is
            // loaded.
            SlotLoader.getInstance().preload(adUnitId)
        } else {
            attachSucceeded = true
        }

        if (attachSucceeded) {
            // Attach the ad into the dialog's container.
            SlotLoader.getInstance().loadWithListeners(
                adUnitId,
                ViewGroupHost(binding.container),
                this,
                FragmentConsumer<Any>(this),
                ActionConsumer<Any>(this),
            )
        } else {
            // Records the result before dismissing; the state-loss variant still dismisses when
            // the state was already saved.
            setResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        val cb = resultCallback
        if (cb != null) {
            // The text sent back depends only on forceShow; the entry always carries the ad unit
            // id and FetchState.REQUESTED.
            val resultStr = if (args.forceShow) {
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 52)
            } else {
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 135)
            }
            cb.accept(TypedSlot(RequestEntry(args.adUnitId), FetchState.REQUESTED, resultStr))
        }
        // Clearing it means any later dismiss does not call the callback again.
        resultCallback = null
    }

    /**
     * Passes the [TypedSlot.owner] of each received slot on to [delegate].
     */
    class ForwardingConsumer(
        private val delegate: Callback2<FetchState>,
    ) : Callback2<Any?> {
        override fun accept(value: Any?) {
            // Any value that is not a TypedSlot, null included, makes this cast throw.
            val ts = value as TypedSlot<*>
            delegate.accept(ts.owner)
        }
    }
}
