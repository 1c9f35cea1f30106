package app.ad.sdk.core.feature.scenes.delay.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A scene's guide step: it covers the step area and moves the steps on ([onFinish]) when it is tapped. */
class GuideFragment : Fragment() {

    var onFinish: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FrameLayout(inflater.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setOnClickListener { finish() }
        return view
    }

    private fun finish() {
        val done = onFinish ?: return
        onFinish = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        done()
    }
}
