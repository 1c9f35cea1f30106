/*
 * A full-screen dialog fragment, reachable through its ARouter route, that shows a toolbar titled
 * from its arguments and hosts a child fragment supplied by Router for a url, title and source
 * tag. After the activity is created it adjusts the dialog window: it passes the window and its
 * view through StringTableDecoder and, on Android P and later, lets content extend into short-edge
 * display cutouts. It then reads three string arguments and adds the child fragment only on first
 * creation. Dismissing reports back through notifyDismiss(1).
 */
package app.about.dialog

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.R
import app.common.dialog.BaseDialogFragment
import app.databinding.ActivityHolder
import app.download.bridge.Router
import app.protect.calls.StringTableDecoder
import app.protect.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/dialog/web")
class WebDialogFragment : BaseDialogFragment() {

    /**
     * These are filled from the arguments in onActivityCreated and start empty, so a missing
     * argument leaves "" rather than null.
     */
    private var title = ""
    private var url = ""
    private var source = ""

    /**
     * Assigned in createBinding, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHolder

    override fun initView() {
    }

    override fun setGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogBackground(): Drawable {
        // A color resource loads as a ColorDrawable; the !! only narrows the platform type to
        // non-null.
        return resources.getDrawable(android.R.color.white, null)!!
    }

    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ActivityHolder.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // The value returned for this window is handed straight to the next call.
            val view = StringTableDecoder.invokeOnWindow(byteArrayOf(), 18, this, 0)
            StringTableDecoder.invokeOnView(byteArrayOf(), 238, view, 1280)
            // layoutInDisplayCutoutMode exists only from API 28, and the attributes are assigned
            // back so the window applies the changed copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attr = attributes
                attr.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = attr
            }
        }

        // The elvis covers a null arguments bundle, so each field always ends up non-null.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 115), "") ?: ""
        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 51), "") ?: ""
        source = arguments?.getString(StringDecoder.decode(byteArrayOf(), 245), "") ?: ""

        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        val baseUrl = Router.RouteParams(url, title, tag = source.ifEmpty { "" })

        // The fragment is built on every call, even when restoring, but it is attached only in the
        // branch below.
        val fragment = requireContext().let { context -> Router.getProvider(baseUrl) }

        // A restored dialog already holds its page.
        if (savedInstanceState == null) childFragmentManager
            .beginTransaction()
            .add(binding.container.id, fragment, oOOOoOo0.o0OoOOoO(byteArrayOf(), 85))
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The base dismissal runs first, then code 1 is reported through BaseDialogFragment's
        // notifyDismiss.
        notifyDismiss(1)
    }

    companion object {
        /**
         * Runs once, when the companion is first initialised; the returned value is discarded.
         */
        init {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 97)
        }
    }
}
