/*
 * Shows a web view under a toolbar and loads an address chosen from the fragment's "keyword"
 * argument or the shared SearchViewModel's query. onActivityCreated reads the argument, sets the
 * title, configures the web view through the activity-scoped WebViewController, records the chosen
 * url there, then loads it. The toolbar's back control walks web history before leaving, and
 * onDestroyView stops and destroys the web view.
 */
package app.search.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.core.ui.base.mvvm.BaseActivity
import app.common.core.ui.base.mvvm.BaseFragment
import app.feature.quavilor.search.databinding.AwardDialog
import app.download.bridge.WebViewController
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment<AwardDialog>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val searchViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
        WebViewController::class.java) }

    val sharedViewModel by lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }

    var keyword: String = ""

    companion object
    override fun onFragmentReady() {
    }

    override fun setupNavigation() {
        val param = views.toolbar
        param.setNavigationOnClickListener {
            val webView = views.webView
            // Go back in the page history; leave the screen when there is none
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                (activity as? BaseActivity<*>)?.onBack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): AwardDialog {
        return AwardDialog.inflate(inflater, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Absent arguments or key both give an empty keyword.
        keyword = arguments?.getString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 175), "") ?: ""

        views.toolbar.setTitle(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 140))
        useViewModel().configureWebView(views.webView, "", null, false)


        // A non-empty keyword wins: query "cats" with keyword "" gives "cats", and with keyword
        // "dogs" gives "dogs".
        var url = sharedViewModel.query.value?.toString() ?: ""
        if (keyword.isNotEmpty()) {
            url = keyword
        }

        useViewModel().setCurrentUrl(url)

        views.searchButton.setOnClickListener {

            searchViewModel.loadSavedUrl(views.webView)
        }
        // An empty url loads the first helper string alone; otherwise the url is appended to the
        // second.
        val start = if (url.isEmpty()) {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 176)
        } else {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 181) + url
        }
        views.webView.loadUrl(start)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception here is dropped so view teardown still finishes.
        try {
            views.webView.stopLoading() // 停止加载
            views.webView.destroy() // 销毁 WebView 释放资源
        } catch (e : Exception) {

        }
    }

    fun useViewModel() = searchViewModel
}
