/*
 * Shows a news screen with its loading view visible, reads a tab index from its arguments, and
 * asks its NewsTTViewModel to start the SDK. initData then observes SdkBootstrap.initResult and
 * hands each value to a TabsVisibilityObserver built on this fragment. initView casts both binding
 * and viewModel, so the layout must produce an ItemBinding and createViewModel must return a
 * NewsTTViewModel.
 */
package app.news.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.client.core.ui.ActionCallback
import app.ui.base.BindingFragment
import app.client.feature.news.R
import app.client.feature.news.databinding.ItemBinding
import app.sdk.bootstrap.SdkBootstrap
import app.news.ui.TabsVisibilityObserver as AudioFragment

class NewsTTFragment : BindingFragment<ViewDataBinding>() {
    @JvmField
    var tabIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initView() {
        // If there are no arguments, or the key is absent, tabIndex keeps its current value, which
        // is 0 unless it was set earlier.
        tabIndex = arguments?.getInt(
            protect.text.codec.cipher.StringDecoder.decode(
                byteArrayOf(),
                177,
            ),
            tabIndex,
        ) ?: tabIndex
        arguments?.getString(protect.text.codec.cipher.StringDecoder.decode(
            byteArrayOf(),
            159,
        ), "")
        (binding as ItemBinding).loadingView.visibility = View.VISIBLE

        (viewModel as NewsTTViewModel).initSdk()
    }

    override fun initData() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops getting
        // values once the view is destroyed.
        SdkBootstrap.initResult.observe(
            viewLifecycleOwner,
            AudioFragment(this@NewsTTFragment),
        )
    }

    override fun initListener() {
        // No-Op
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so a recreated view reuses
     * the same NewsTTViewModel and its cacheKey.
     */
    override fun createViewModel(): ActionCallback {
        return ViewModelProvider(this).get(NewsTTViewModel::class.java)
    }

    companion object {
        private val TAG: String = protect.text.codec.cipher.StringDecoder.decode(
            byteArrayOf(),
            50,
        )
        private val EXTRA_KEY: String = protect.text.codec.cipher.StringDecoder.decode(
            byteArrayOf(),
            88,
        )
        private val EXTRA_NAME: String = app.security.text.codec.impl.StringDecoder.decode(
            byteArrayOf(),
            176,
        )
    }
}
