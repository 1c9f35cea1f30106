/*
 * Shows a guide dialog that cannot be cancelled and that promotes a guide type different from the
 * one passed in its arguments. In onActivityCreated, it reads the guide key from the arguments and
 * resolves it to a GuideType, falling back to TN. It then picks another ordinal at random, fills
 * in the image, title and description for that ordinal, and wires up two buttons. Close posts -2
 * and confirm posts the picked ordinal through postEventWithData, so the receiver can tell which
 * button was pressed.
 */
package app.toast.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.camera.dispatch.GuideType
import app.guide.data.AnalyticsTracker
import app.image.gallery.KeyProvider
import app.camera.magic.main.R
import app.camera.magic.main.databinding.UserGuideBinding
import app.common.ui.base.dialog.BaseDialogFragment
import app.security.strings.codec.impl.StringDecoder
import app.navigation.router.onThrottledClick as clicks
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class UserGuideDialog : BaseDialogFragment() {
    lateinit var binding: UserGuideBinding

    @JvmField
    var guideType: String = ""

    override fun createBackgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Called from onActivityCreated, after the dialog exists; before that, dialog is null and the
     * apply block would do nothing.
     */
    fun configureDialog() {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Other keys return false, so their default handling still runs.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.magic_new_user_guide_dialog, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog()

        arguments?.let { args ->
            guideType = args.getString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 119), "")
            KeyProvider.createKey().lookupKey(oOOOoOo0.o0OoOOoO(byteArrayOf(), 90) + guideType)
        }

        // find yields null when no key matches, and the elvis turns that into TN; the catch maps
        // any exception to TN as well.
        val type = try {
            GuideType.values().find { it.key == guideType }
        } catch (e: Exception) {
            null
        } ?: GuideType.TN

        KeyProvider.createKey().lookupKey(oOOOoOo0.o0OoOOoO(byteArrayOf(), 254) + type.ordinal)
        // Pick one of the other guide types at random
        val randomNumber = (listOf(0, 1, 2, 3) - type.ordinal).random()
        KeyProvider.createKey().lookupKey(oOOOoOo0.o0OoOOoO(byteArrayOf(), 77) + randomNumber)

        // A number matching none of the four ordinals runs no branch, leaving the layout's own
        // image and texts.
        when (randomNumber) {
            GuideType.BL.ordinal -> {
                binding.ivGuide.setImageResource(R.drawable.magic_camera_img_pop_bl)
                binding.tvTitle.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 196)
                binding.tvDescription.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 70)
            }
            GuideType.TN.ordinal -> {
                binding.ivGuide.setImageResource(R.drawable.magic_camera_img_pop_tn)
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 97)
                binding.tvDescription.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 222)
            }
            GuideType.MHL.ordinal -> {
                binding.ivGuide.setImageResource(R.drawable.magic_camera_img_pop_mhl)
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 38)
                binding.tvDescription.text = oOOOoOo0.o0OoOOoO(byteArrayOf(), 44)
            }
            GuideType.XBZH.ordinal -> {
                binding.ivGuide.setImageResource(R.drawable.magic_camera_img_pop_xbzh)
                binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 213)
                binding.tvDescription.text = StringDecoder.decode(byteArrayOf(), 210)
            }
        }

        binding.btnClose.setOnClickListener {
            AnalyticsTracker.reportDeleteMapClickEvent()
            // -2 sets a close apart from any guide ordinal that confirm posts.
            postEventWithData(-2)
            // Allowing state loss lets the dismissal go through even after the fragment's state
            // has been saved.
            dismissAllowingStateLoss()
        }

        binding.btnConfirm.clicks {
            // Posts the randomly offered guide, not the incoming type.
            postEventWithData(randomNumber)
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 55)
        }
    }
}
