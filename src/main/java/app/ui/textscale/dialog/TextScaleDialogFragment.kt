/*
 * Shows a bottom-centered dialog whose three-step seek bar picks a text scale and pushes the
 * chosen step into the shared TextScaleSetting. onCreateView sets the binding that both the seek
 * listener and the confirm click read, so it has to run before onViewCreated. Each progress change
 * goes through TextScaleSeekListener to the companion applyScale, so the scale updates while the
 * thumb moves. Confirm applies the current progress once more and dismisses. Events are posted to
 * EventBus when the view is created and when it is destroyed.
 */
package app.ui.textscale.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.common.award.AwardDialog
import app.base.ui.dialog.fragment.BaseDialogFragment
import app.cache.storage.EventBus
import app.common.text.codec.core.StringCodec
import app.ui.quavilor.core.databinding.QuavilorDialogChooseTextScaleBinding
import app.storage2.KeyValueStore
import app.navigation.router.onThrottledClick as clicks
import O00ooo0O.o0oo0o0.OO0O0.oooOoOo.TextScaleSetting
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class TextScaleDialogFragment : BaseDialogFragment() {

    lateinit var binding: QuavilorDialogChooseTextScaleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = QuavilorDialogChooseTextScaleBinding.inflate(inflater, container, false)

        return binding
    }

    override fun getDialogTheme(): Int {

        return AwardDialog.themeResId()
    }
    override fun getGravity(): Int {
        return Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    }
 override fun initData(){
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.post(StringCodec.decode(byteArrayOf(), 229))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.post(StringCodec.decode(byteArrayOf(), 205))

        // A max of 2 gives positions 0, 1 and 2, which match the listener's three branches.
        binding.seekBar.max = 2
        // The listener is attached before progress is set, so a stored level that changes the
        // progress fires onProgressChanged with fromUser false. That selects the matching row and
        // reapplies the scale without posting a per-step event.
        binding.seekBar.setOnSeekBarChangeListener(
            TextScaleSeekListener(this)
        )
        binding.seekBar.progress = TextScaleSetting.getInstance().level()

        binding.btnConfirm.clicks{

                // Progress is read at click time, so it reflects the last thumb position.
                val progress = binding.seekBar.progress
                applyScale(this, progress)
            dismiss()
        }
        val store = KeyValueStore.getInstance()
        // The current time is written under this key each time the view is created.
        store.mmkv.encode(oOOOoOo0.o0OoOOoO(byteArrayOf(), 221), System.currentTimeMillis())

    }



    companion object {
        init {
            // Result is discarded.
            StringCodec.decode(byteArrayOf(), 136)
        }

        /**
         * Maps progress to a scale through scaleOf and sets it on the setting's scale holder. For
         * example, progress 1 gives scaleOf(1).
         */
        fun applyScale(fragment: TextScaleDialogFragment, progress: Int) {
            val textScale = TextScaleSetting.getInstance()
            val scale = textScale.scaleOf(progress)
            textScale.scale.setValue(scale)
        }
    }
}
