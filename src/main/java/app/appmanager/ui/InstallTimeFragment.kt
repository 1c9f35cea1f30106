/*
 * Shows a list of apps from the activity-scoped AppListViewModel in a RecyclerView, and reorders
 * or prunes that list when sort flags change or a registered broadcast arrives. The adapter, the
 * sort helpers and the receiver all share the mutable set apps. Each sort clears that set and
 * re-adds the items in sorted order, so the shown order depends on the set keeping insertion
 * order. onActivityCreated wires the observers and builds the adapter, and onStart registers the
 * receiver.
 */
package app.appmanager.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.broadcast.ActionReceiver
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.core.crypto.text.TextDecoder
import app.state2.AppListViewModel
import app.tracking.EventTracker
import app.ui.model.FileItem
import androidx.fragment.app.Fragment
import common.util.text.cipher.StringDecoder

class InstallTimeFragment : Fragment() {

    lateinit var viewModel: AppListViewModel
    /**
     * Starts empty. Each items update replaces it with the view model's own set object, so later
     * sorts and removals change that set directly.
     */
    var apps = mutableSetOf<FileItem>()
    var recyclerView: RecyclerView? = null
    lateinit var adapter: AppManagerAdapter
    lateinit var packageReceiver: PackageChangeReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModelProvider: ViewModelProvider = ViewModelProvider(requireActivity())
        viewModel = (viewModelProvider.get(AppListViewModel::class.java) as AppListViewModel)
        // Every emission builds a fresh adapter from viewModel.items.value and swaps it in, rather
        // than updating the previous adapter.
        viewModel.items.observe(getViewLifecycleOwner(), object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val filesItemList = value as Set<FileItem>?

                apps = (viewModel.items.value!! as MutableSet<FileItem>)

                // view is null before onCreateView and after the view is destroyed; recyclerView
                // then becomes null, and the null checks below skip layout and adapter setup.
                recyclerView = view?.findViewById(R.id.rv_appList)

                adapter = AppManagerAdapter(apps, requireActivity(), true)
                // The adapter is stored under key 3 so the receiver can later notify it.
                viewModel.createCardSettings.put(3, adapter)
                if (recyclerView != null) {
                    recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
                }
                recyclerView?.adapter = adapter
                adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
                    override fun onItemChecked(position: Int) {
                    }
                })
            }

        })

        // Re-sorts the list when flag 5 or flag 6 of the sort options is set
        viewModel.selectedIdsData.observe(getViewLifecycleOwner(), object : Observer<Any?> {
            // The two flags are checked independently. When both are true, both sorts run, and
            // flag 6's sort decides the final order because it runs last.
            override fun onChanged(value: Any?) {
                val sortMap = value as Map<*, *>?
                if (viewModel.selectedIdsData.value?.get(5) == true) {
                    updateForAction(this@InstallTimeFragment, StringDecoder.decode(byteArrayOf(), 64))
                }
                if (viewModel.selectedIdsData.value?.get(6) == true) {
                    updateForAction(this@InstallTimeFragment, StringDecoder.decode(byteArrayOf(), 84))
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchView = activity?.findViewById<EditText>(R.id.search)
        val sortTextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.isSwipeable.removeObservers(this)
        // Existing observers are removed first, so repeated resumes attach exactly one
        // FilterObserver rather than stacking them.
        viewModel.isSwipeable.observe(this, FilterObserver<Any>(this))
    }

    override fun onStart() {
        super.onStart()
        // After a stop and restart, the earlier receiver is unregistered before a new one is made,
        // so only one registration is live at a time.
        if (::packageReceiver.isInitialized) requireContext().unregisterReceiver(packageReceiver)
        packageReceiver = PackageChangeReceiver()
        val filter: IntentFilter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), 166))
        filter.addAction(StringDecoder.decode(byteArrayOf(), 156))
        filter.addDataScheme(TextDecoder.decode(byteArrayOf(), 123))
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires that adapter was already built by an items emission; otherwise the lateinit access
     * throws. The item listener is reset to a no-op.
     */
    fun submitApps(apps: MutableSet<FileItem>) {
        EventTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), 62))
        adapter.updateItems(apps)
        adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
            override fun onItemChecked(position: Int) {

            }
        })
    }

    /**
     * Sorts the given set in place, newest dateAdded first or largest size first, and does not
     * refresh the adapter. An empty set or an unmatched filterType leaves the set as it was.
     */
    fun filterApps(apps: MutableSet<FileItem>, filterType: String) {
        if (apps.isEmpty()) return

        when (filterType) {
            StringDecoder.decode(byteArrayOf(), 23) -> {
                var sorted: MutableList<FileItem> = ArrayList()
                sorted = apps.sortedByDescending { it.dateAdded } as MutableList<FileItem>
                apps.clear()
                apps.addAll(sorted)
            }
            TextDecoder.decode(byteArrayOf(), 205) -> {
                var sorted: MutableList<FileItem> = ArrayList()
                sorted = apps.sortedByDescending { it.size } as MutableList<FileItem>
                apps.clear()
                apps.addAll(sorted)
            }
        }
    }

   /**
    * Sorts the fragment's apps ascending and pushes the result to its adapter. For example, sizes
    * 30, 10, 20 become 10, 20, 30. Names sort by their natural string order. An unmatched action
    * changes nothing.
    */
   fun updateForAction(fragment: InstallTimeFragment, action: String) {
        if (fragment.apps.isEmpty()) return

        when (action) {
           TextDecoder.decode(byteArrayOf(), 232) -> {
                var sorted: MutableList<FileItem> = ArrayList()
                sorted = fragment.apps.sortedBy { it.size } as MutableList<FileItem>
               fragment.apps.clear()
               fragment.apps.addAll(sorted)
               fragment.adapter.updateItems(fragment.apps)
            }
            StringDecoder.decode(byteArrayOf(), 108) -> {
                var sorted: MutableList<FileItem> = ArrayList()
                sorted = fragment.apps.sortedBy { it.name } as MutableList<FileItem>
                fragment.apps.clear()
                fragment.apps.addAll(sorted)
                fragment.adapter.updateItems(fragment.apps)
            }
        }
    }

    inner class PackageChangeReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent == null) return

            // On a matching action, each item whose decoded prefix plus name equals the intent's
            // data string is removed. Then both the current adapter and the one stored under key 3
            // are refreshed.
            if (intent.action?.equals(TextDecoder.decode(byteArrayOf(), 70)) == true) {
                val packageName = intent.dataString
                apps.removeIf { TextDecoder.decode(byteArrayOf(), 59) + it.name == packageName }
                adapter.updateItems(apps)
                viewModel.createCardSettings[3]?.notifyDataSetChanged()
            }
        }
    }
}
