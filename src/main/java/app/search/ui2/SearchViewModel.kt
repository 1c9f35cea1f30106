package app.search.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.result.Resource
import app.search.ui.SearchingActivity
import com.alibaba.android.arouter.launcher.ARouter
import hotsearch.api.HotSearchApi

/** The search page's state, shared by the search box and the result page: the typed query, the hot words, and the
 * search that opens the result page. */
class SearchViewModel : ViewModel() {

    /** The query, bound both ways to the search box. */
    class Query : MutableLiveData<CharSequence>() {
        fun text(): CharSequence? = value

        fun setText(text: CharSequence) {
            value = text
        }
    }

    val query = Query()

    val hotwords = MutableLiveData<Resource<List<SearchResult>>>()

    val result: LiveData<Resource<List<SearchResult>>>
        get() = hotwords

    /** The hot words of the hot-search list. */
    fun fetchHotwords(): List<SearchResult>? =
        HotSearchApi.service.getHotSearch().blockingFirst().result?.topWords?.map { SearchResult(it.keyword) }

    suspend fun loadHotWords() {
        LoadSearchResults(this).load()
    }

    /** Keeps [text] as the query and shows the result page, which reads it, in [activity]. */
    fun submitSearch(text: String, activity: SearchingActivity) {
        query.setText(text)
        val page = ARouter.getInstance().build("/quavilor/search/result").navigation(activity)
        if (page is Fragment) {
            activity.showFragment(page)
        }
    }
}
