/*
 * Shows one tip step: a full-size, centred text view with the guide text from the activity's
 * ScenesViewModel; a tap removes the fragment, then runs onFinish.
 */
package app.ad.sdk.core.feature.scenes.delay.tip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.sdk.core.feature.scenes.delay.ScenesViewModel

/** A scene's tip step: it shows the scene's guide text and moves the steps on ([onFinish]) when it is tapped. */
class TipFragment : Fragment() {

    var onFinish: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = TextView(inflater.context)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.gravity = Gravity.CENTER
        // The view model is scoped to the activity, so it is the one the host filled; its lateinit
        // sceneInfo must be set before this view is built.
        view.text = ViewModelProvider(requireActivity()).get(ScenesViewModel::class.java).sceneInfo.guideText
        view.setOnClickListener { finish() }
        return view
    }

    private fun finish() {
        // Clearing onFinish first makes a second tap a no-op; with no callback set, a tap does
        // nothing and the step stays.
        val done = onFinish ?: return
        onFinish = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        done()
    }
}
