/*
 * Shows an app list in a RecyclerView fed by an activity-scoped AppListViewModel. onCreate fetches
 * the shared view model, and onActivityCreated observes it. Each items emission rebuilds the
 * adapter over the view model's set, and selectedIdsData flags trigger in-place sorting of that
 * set. The adapter exists only after the first items emission, so sortApps and updateSelection
 * depend on that having happened.
 */
package app.appmanager.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.core.cleanup.R
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.ui.model.FileItem
import app.state2.AppListViewModel
import app.tracking.EventTracker
import app.guard.text.cipher.codec.StringDecoder

class AppUsageFragment : Fragment() {

    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    lateinit var viewModel: AppListViewModel
    /**
     * Starts empty; after the first items emission it is the view model's own set instance, so
     * sorting it here also reorders the set the view model holds.
     */
    private var selectedApps: MutableSet<FileItem> = LinkedHashSet()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.items.observe(viewLifecycleOwner, object : Observer<MutableSet<FileItem>> {
            override fun onChanged(value: MutableSet<FileItem>) {
                // Reads the LiveData's current value instead of the argument, and !! assumes it is
                // non-null.
                selectedApps = viewModel.items.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(selectedApps, requireActivity(),false)
                // Stores the new adapter in slot 1 of the shared view model, replacing the adapter
                // a previous emission put there.
                viewModel.createCardSettings[1] = adapter
                recyclerView?.layoutManager =
                    LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
                    override fun onItemChecked(position: Int) {
                    }
                })

            }

        })
        viewModel.selectedIdsData.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>> {
            override fun onChanged(value: Map<Int, Boolean>) {
                // The two flags are checked independently; if both are true, both sorts run and
                // the second ordering is what remains.
                if (viewModel.selectedIdsData.value?.get(1) == true) {
                    sortApps(StringDecoder.decode(byteArrayOf(), 71))
                }
                if (viewModel.selectedIdsData.value?.get(2) == true) {
                    sortApps(StringDecoder.decode(byteArrayOf(), 111))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<EditText>(R.id.search)
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)
        activity?.findViewById<LinearLayout>(R.id.unInstall_btn)
        // Scoped to the activity, so fragments of that activity share this instance; it must be
        // set before onActivityCreated uses viewModel.
        viewModel =
            ViewModelProvider(requireActivity())[AppListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    // Reorders the app set in place by the given sort key and refreshes the list.
    private fun sortApps(type : String) {
        if (selectedApps.isNotEmpty()) {
            when (type) {
                StringDecoder.decode(byteArrayOf(), 130) ->{
                    val sortedList = selectedApps.sortedWith(ValueComparator<Long>())
                    val newSet = sortedList as MutableList<FileItem>
                    // Clearing and re-adding keeps the view model's set the same instance; the new
                    // order shows only if that set keeps insertion order.
                    selectedApps.clear()
                    selectedApps.addAll(newSet)
                    adapter.notifyDataSetChanged()
                }
                StringDecoder.decode(byteArrayOf(), 149) -> {
                    val sortedList = selectedApps.sortedWith(ItemOrderComparator<Any>())
                    val newSet = sortedList as MutableList<FileItem>
                    selectedApps.clear()
                    selectedApps.addAll(newSet)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Removing this fragment's earlier observers first stops each resume from stacking another
        // SearchFilter on isSwipeable.
        viewModel.isSwipeable.removeObservers(this)
        viewModel.isSwipeable.observe(this, SearchFilter<Any>(this@AppUsageFragment))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pushes a new set into the existing adapter and resets its listener to a no-op; calling it
     * before the first items emission throws, since the lateinit adapter is unset.
     */
    fun updateSelection(selected: MutableSet<FileItem>) {
        EventTracker.trackSingleEvent(oOOOoOo0.o0OoOOoO(byteArrayOf(), 62))
        adapter.updateItems(selected)
        adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
            override fun onItemChecked(position: Int) {
            }
        })
    }
}
