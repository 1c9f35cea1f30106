/*
 * Builds a bare TextView as the view, copies each progress value from the view model into it, then
 * runs the task's pages one after another in a coroutine tied to the view's lifecycle. The
 * combined pass/fail of all pages goes to loadingCallback once the loop ends; if the view is
 * destroyed first, the coroutine is cancelled and no result is sent.
 */
package app.quiz.scenes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.media.model.Callback2
import kotlinx.coroutines.launch

/**
 * The cooling scene's confirm step: runs the cool-down steps of [CoolDownViewModel], showing the temperature as it
 * falls, then hands the steps' result to [loadingCallback].
 */
class SceneFragment : Fragment() {

    var loadingCallback: Callback2<Boolean>? = null

    private val viewModel by lazy {
        ViewModelProvider(this, CoolDownViewModelFactory())[CoolDownViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because onCreateView always returns a TextView.
        viewModel.progress.observe(viewLifecycleOwner) { (view as TextView).text = it.toString() }
        viewLifecycleOwner.lifecycleScope.launch {
            var passed = true
            for (step in viewModel.getTaskData().pages.orEmpty()) {
                step.state = 2
                // action() is evaluated before the && so each page still runs after one fails; the
                // result stays true only if all pass, e.g. true, false, true gives false, and null
                // or empty pages give true.
                passed = step.action() && passed
                step.state = 3
            }
            loadingCallback?.accept(passed)
        }
    }
}
