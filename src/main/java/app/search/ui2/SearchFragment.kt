/*
 * Implements a search screen: bindListeners wires the text field, the cancel, search and clear
 * buttons, and a wrapping keyword list, and each search action passes a keyword to the shared
 * SearchViewModel's submitSearch together with the host SearchingActivity. onActivityCreated binds
 * the view model to the layout, may prefill the query from a registry item, shows successful
 * results in the list and starts loading hot words. The view model is scoped to the activity, so
 * its query and result are shared with anything else in that activity that fetches it.
 */
package app.search.ui2

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.R
import app.search.ui2.HotSearchAdapter
import app.base.AwardDialog
import app.base.BaseFragment
import app.base.UiConfig
import app.quavilor.databinding.SearchBinding
import app.decoration.Spacing
import app.divider.ItemFormatter
import core.common.base.lib.ui.registry.ItemRegistry as ScreenHolder
import app.search.ui.SearchingActivity
import app.common.result.Resource as BaseLayoutEntry
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.launch
import com.drakeet.multitype.MultiTypeAdapter

class SearchFragment : BaseFragment<SearchBinding>() {

    val adapter = MultiTypeAdapter()

    /**
     * Resolved through requireActivity, so it must be read only after the fragment is attached.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun createBinding(  inflater: LayoutInflater,  container: ViewGroup?): SearchBinding = SearchBinding.inflate(inflater, container, false)

    override fun bindListeners() {
        // 软键盘的回车、搜索、完成键都触发搜索按钮
        requireBinding().searchInput.setOnEditorActionListener(  object : TextView.OnEditorActionListener {
            override fun onEditorAction(  view: TextView?,  actionId: Int,  event: KeyEvent?): Boolean {
                // IME_NULL covers a hardware Enter key. Because true is returned for every action,
                // editor actions not listed here are consumed and get no default handling.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    requireBinding().searchButton.performClick()
                }
                return true
            }
        })

        requireBinding().cancelButton.setOnClickListener(  object : View.OnClickListener {
            override fun onClick(  v: View?) {
                (activity as? AwardDialog)?.onCancelSearch()
            }
        })

        requireBinding().searchButton.setOnClickListener(  object : View.OnClickListener {
            override fun onClick(  v: View?) {
                // The query is trimmed first, so a whitespace-only input such as "   " becomes
                // empty and nothing is submitted, while "  cat " is submitted as "cat".
                viewModel.query.text()?.trim()?.takeIf { !it.isNullOrEmpty() }?.let {
                    (activity as? SearchingActivity)?.let { a ->
                        viewModel.submitSearch(it.toString(), a)
                    }
                }
            }
        })

        // 以空关键词提交搜索
        requireBinding().clearButton.setOnClickListener(  object : View.OnClickListener {
            override fun onClick(  v: View?) {
                (activity as? SearchingActivity)?.let {
                    // Only submits an empty keyword; the input text itself is left untouched here.
                    viewModel.submitSearch("", it)
                }
            }
        })

        // 点击某一个搜索关键词
        adapter.register(  SearchResult::class,  HotSearchAdapter { item: SearchResult ->
            (activity as? SearchingActivity)?.let {
                // A tapped keyword is submitted as is, without the trim and empty check the search
                // button applies.
                viewModel.submitSearch(item.text, it)
            }
        })

        requireBinding().keywordList.run {
            layoutManager = FlexboxLayoutManager(  requireContext(),  FlexDirection.ROW,  FlexWrap.WRAP)
            addItemDecoration(  ItemFormatter(  requireContext()).apply {
                // Zero means the padding has not been resolved yet; it is read from the dimension
                // resource once and reused afterwards.
                if (UiConfig.viewPadding == 0) {
                    UiConfig.viewPadding = UiConfig.appContext().resources.getDimensionPixelOffset(R.dimen.viewPadding)
                }
                spacing = Spacing.Fixed(  UiConfig.viewPadding)
            })
            // Lets the list items draw into the padding area.
            setClipToPadding(  false)
            // Qualified because inside run the bare name would refer to the list's own adapter
            // property.
            adapter = this@SearchFragment.adapter
        }
    }

    override fun initData() {
    }

    override fun focusAndShowKeyboard() {
        // Posting delays the request until the view is attached, so focus and the soft keyboard
        // can take effect.
        requireBinding().searchInput.post {
            requireBinding().searchInput.run {
                // Puts the cursor at the end of existing text, e.g. length 5 gives selection 5;
                // empty text is skipped.
                text?.length?.takeIf { it > 0 }?.let(  this::setSelection)
                requestFocus()
                (context.getSystemService(  Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(  this,  0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(  savedInstanceState: Bundle?) {
        super.onActivityCreated(  savedInstanceState)
        requireBinding().setViewModel(  viewModel)
        // Creates the shared registry on first use so the non-null read below succeeds.
        if (ScreenHolder.instance == null) {
            ScreenHolder.instance = ScreenHolder(null)
        }
        val holder = ScreenHolder.instance!!
        (holder.getItem(  O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 100)) as? CharSequence)?.takeIf { s ->
            s.isNotEmpty()
        }?.let { txt ->
            viewModel.query.setText(  txt)
        }

        // Only Success replaces the list; Error and Progress keep the previous items shown.
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.result.observe(  viewLifecycleOwner,  Observer<BaseLayoutEntry<*>> { state ->
            when (state) {
                is BaseLayoutEntry.Success -> { adapter.items = state.data as List<Any>; adapter.notifyDataSetChanged() }
                is BaseLayoutEntry.Error -> {}
                is BaseLayoutEntry.Progress -> {}
            }
        })

        val searchViewModel = viewModel
        // Runs in the view model's scope, so loading can continue after this fragment's view is
        // gone.
        searchViewModel.viewModelScope.launch {
            searchViewModel.loadHotWords()
        }
    }

    companion object
}
