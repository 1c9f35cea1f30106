package app.award.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.seek.state.SeekController
import cn.ancandroidwak.hxbctsclean.R

/** The award dialog of an answered round: shows the gold [create] is given; its button closes it. */
class AwardDialog : BaseBindingDialogFragment<ViewBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.phrase_award_dialog, container, false)
        val value = requireArguments().getFloat(KEY_VALUE)
        root.findViewById<TextView>(R.id.phrase_award_value).text = SeekController.getInstance().formatValue(value)
        root.findViewById<TextView>(R.id.phrase_award_close).setOnClickListener { dismiss() }
        return ViewBinding { root }
    }

    companion object {
        private const val KEY_VALUE = "value"

        fun create(value: Float): AwardDialog = AwardDialog().apply { arguments = bundleOf(KEY_VALUE to value) }
    }
}
