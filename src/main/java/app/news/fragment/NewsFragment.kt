/*
 * Shows one news content page: it reads a position and title from its arguments, shares a view
 * model across the host activity, and makes the content container visible on request. It observes
 * Counter's pending data for the lifetime of its view, and when the view is destroyed it removes
 * any tracked child dialog fragment.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.client.common.constants.LogModule
import app.client.core.ui.ActionCallback
import app.ui.base.BindingFragment
import app.store3.ResponseCache as Counter
import app.client.common.util.log.info
import app.client.news.ui.R
import app.client.news.ui.databinding.ResultDispatcher
import app.guard.text.codec.core.StringCipher

/**
 * 资讯内容Fragment
 */
class NewsFragment : BindingFragment<ResultDispatcher>() {

    @JvmField
    var position: Int = 0
    @JvmField
    var title: String = ""
    @JvmField
    var dialogFragment: Fragment? = null

 override fun getLayoutId(): Int = R.layout.news_fragment_container

    override fun readArguments() {
        // Both keys come from helper calls; missing arguments fall back to 0 and an empty title.
        position = arguments?.getInt(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 174), 0) ?: 0
        title = arguments?.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 117), "") ?: ""
    }

    override fun createViewModel(): ActionCallback {
        // Scoped to the activity, so every fragment of that activity receives the same instance.
        return ViewModelProvider(requireActivity())[NewsBaseFragment::class.java]
    }

    override fun observeViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed rather than
        // the fragment.
        Counter.getInstance().pending.observe(
            viewLifecycleOwner,
            ContentSwitchObserver(this)
        )
    }

 override fun showContainer() {
        val binding = this.binding
        (binding as ResultDispatcher).contentContainer.visibility = View.VISIBLE
    }

    /**
     * 移除子Fragment
     */
    fun removeChildFragment() {
        dialogFragment?.let { fragment ->
            val fragmentManager = childFragmentManager
            LogModule.NEWS.info(
                StringCipher.decode(byteArrayOf(), 225),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 233) + fragment
            )
            val transaction = fragmentManager.beginTransaction()
            // Only an attached fragment is removed; allowing state loss lets this run after state
            // has been saved.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                transaction.commitAllowingStateLoss()
            }
        }
        dialogFragment = null
    }

 override fun onDestroyView() {
        super.onDestroyView()
        removeChildFragment()
    }



    companion object {
        // Decoded once at class load; the results are not kept
        init {
            StringCipher.decode(byteArrayOf(), 58)
            StringCipher.decode(byteArrayOf(), 32)
            StringCipher.decode(byteArrayOf(), 215)
        }
    }
}
