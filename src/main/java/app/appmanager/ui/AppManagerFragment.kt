/*
 * Lists the device's installed, non-hidden apps with a count and a total size, and keeps that list
 * in step with package broadcasts and with an activity-scoped view model. loadApps builds the list
 * on an io thread behind a loading dialog and fills selectedApps. On completion it drops this app
 * and zero-size entries and writes the result to viewModel.items. The items observer then takes
 * that set back into selectedApps and builds a new adapter, count and size. onCreate needs the
 * host activity's views to exist, and onActivityCreated must set viewModel before onResume or the
 * receiver use it.
 */
package app.appmanager.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.context.AppContext
import app.cleanup.feature.appmanager.R
import app.ui.model.FileItem
import app.cleanup.feature.appmanager.data.InstalledApps
import app.cleanup.appmanager.adapter.AppManagerAdapter
import cleanup.ui.loading.LoadingDialog
import app.state2.AppListViewModel
import app.common.core.util.EventReporter
import app.log.Log2
import app.core.common.util.pkg.PackageUtils
import app.security.strings.codec.impl.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import app.broadcast.ActionReceiver as BaseBroadcastReceiver
import java.util.function.Predicate

class AppManagerFragment : Fragment() {

    private var appList: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    lateinit var viewModel: AppListViewModel
    /**
     * Reassigned to the view model's set on each items change, so the receiver and the sorts work
     * on whatever set was last published there.
     */
    private var selectedApps: MutableSet<FileItem> = mutableSetOf()
    /**
     * Set after the first load in onActivityCreated, so onResume loads again only if that never
     * happened.
     */
    private var loaded = false
    private lateinit var countText: TextView
    private lateinit var sizeText: TextView
    private lateinit var packageReceiver: PackageReceiver
    private lateinit var searchBox: EditText
    /**
     * Created on the first subscription and reused by later loads.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Reorders by fileSize when order equals one of two decoded keys; any other key, or an empty
     * set, leaves it unchanged. The clear-and-refill keeps the new order only in an
     * insertion-ordered set: sizes 30, 10, 20 become 10, 20, 30 ascending.
     */
    fun sortApps(apps: MutableSet<FileItem>, order: String) {
        if (apps.isNotEmpty()) {
            when (order) {
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 216) -> {
                    var sorted: MutableList<FileItem> = ArrayList()
                    sorted = apps.sortedBy { it.fileSize } as MutableList<FileItem>
                    apps.clear()
                    apps.addAll(sorted)
                }
                StringDecoder.decode(byteArrayOf(), 224) -> {
                    var sorted: MutableList<FileItem> = ArrayList()
                    sorted = apps.sortedByDescending { it.fileSize } as MutableList<FileItem>
                    apps.clear()
                    apps.addAll(sorted)
                }
            }
        }
    }

    /**
     * Reports an event, then hands the apps to the current adapter and gives it a fresh listener.
     */
    fun showApps(apps: MutableSet<FileItem>) {
        EventReporter.report(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 62))
        adapter.updateItems(apps)
        adapter.setListener(IntCallbackStub())
    }

    /**
     * Same two size orders as sortApps, applied to selectedApps in place, and the adapter is
     * refreshed after each reorder.
     */
    fun sortSelectedApps(order: String) {
        if (selectedApps.isNotEmpty()) {
            when (order) {
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 122) -> {
                    var sorted: MutableList<FileItem> = ArrayList()
                    sorted = selectedApps.sortedBy { it.fileSize } as MutableList<FileItem>
                    selectedApps.clear()
                    selectedApps.addAll(sorted)
                    adapter.updateItems(selectedApps)
                }
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 23) -> {
                    var sorted: MutableList<FileItem> = ArrayList()
                    sorted = selectedApps.sortedByDescending { it.fileSize } as MutableList<FileItem>
                    selectedApps.clear()
                    selectedApps.addAll(sorted)
                    adapter.updateItems(selectedApps)
                }
            }
        }
    }

    /**
     * Loads the app list off the main thread and shows the loading dialog while it runs. Results
     * reach the UI only through viewModel.items, whose observer rebuilds the adapter.
     */
    @SuppressLint("CheckResult")
    fun loadApps() {
        Log2.logDebug(
            StringDecoder.decode(byteArrayOf(), 101),
            StringDecoder.decode(byteArrayOf(), 34),
        )
        // The block runs on the io scheduler and emits exactly one list, then completes.
        val appsObservable = Observable.create(ObservableOnSubscribe<List<FileItem>> { emitter ->
            InstalledApps.load(requireContext())
            val context = requireContext()
            val installed = InstalledApps.apps
            // A second load is tried only when the map is still empty after the first.
            if (installed.isEmpty()) {
                InstalledApps.load(context)
            }
            val visibleApps = ArrayList<FileItem>()
            // Keyed by package name and insertion-ordered, so the list keeps the map's iteration
            // order with one item per key.
            val visibleByPackage = LinkedHashMap<String, FileItem>()
            for ((packageName, item) in installed) {
                if (!item.hidden) {
                    visibleByPackage[packageName] = item
                }
            }
            visibleApps.addAll(visibleByPackage.values)
            emitter.onNext(visibleApps)
            emitter.onComplete()
        })
        val loadingObservable =
            appsObservable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog(requireContext())
                    }
                    loadingDialog?.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // Clearing first restarts the spinner when a reused dialog is shown again.
                        loadingView.clearAnimation()
                        loadingView.startAnimation(loadingAnimation)
                        show()
                    }
                }
        loadingObservable
            .doFinally(
                Action {
                    // doFinally can run off the main thread, so the dismiss is posted to the UI
                    // thread. If the fragment has no activity, the dismiss is skipped.
                    activity?.runOnUiThread {
                        loadingDialog?.dismiss()
                    }
                })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<List<FileItem>> {
                    // onNext replaces the whole set with the fresh list before the completion
                    // filter runs.
                    selectedApps.clear()
                    selectedApps.addAll(it)
                },
                ErrorConsumer,
                Action {
                    // Leave out this app itself and apps without a known size.
                    viewModel.items.value =
                        selectedApps.filterTo(LinkedHashSet()) {
                            // Publishing to items fires the items observer below. For example, an
                            // entry with fileSize 0 never reaches the adapter, count or size text.
                            it.name != PackageUtils.getSelfPackageName() &&
                                it.fileSize != 0L
                        }
                },
            )
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so this state is shared with whatever else in that activity uses
        // AppListViewModel.
        viewModel =
            ViewModelProvider(requireActivity())
                .get(AppListViewModel::class.java)
        viewModel.items.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // Throws if items holds null. Every change builds a new adapter around this
                    // set and recomputes the count and total size from it.
                    selectedApps = viewModel.items.value!!
                    appList = view?.findViewById(R.id.rv_appList)
                    adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
                    countText.text = "${selectedApps.size}"
                    sizeText.text =
                        Formatter.formatShortFileSize(
                            AppContext.appContext,
                            adapter.totalSize.toLong(),
                        )
                    // Slot 2 keeps this adapter so the package receiver can notify it after
                    // removing an app.
                    viewModel.createCardSettings[2] = adapter
                    appList?.layoutManager = LinearLayoutManager(requireContext())
                    appList?.adapter = adapter
                    adapter.notifyDataSetChanged()
                    adapter.setListener(NoOpIntListener())
                    if (selectedApps.isNotEmpty()) {
                        viewModel.getSelectedIds.clear()
                        viewModel.setSelected(3, true)
                    }
                }
            },
        )
        viewModel.selectedIdsData.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // Flags 3 and 4 each request a size sort. If both are true, both run in order
                    // and the second sort decides the final order.
                    if (viewModel.selectedIdsData.value?.get(3) == true) {
                        sortSelectedApps(StringDecoder.decode(byteArrayOf(), 228))
                    }
                    if (viewModel.selectedIdsData.value?.get(4) == true) {
                        sortSelectedApps(StringDecoder.decode(byteArrayOf(), 209))
                    }
                }
            },
        )
        viewModel.settingsOpened.observe(viewLifecycleOwner, BooleanObserver)
        // First load. The flag is set only afterwards, so onResume does not repeat it.
        loadApps()
        loaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lookups use the host activity's layout. The !! throws if a view is missing or the
        // fragment has no activity yet.
        searchBox = activity?.findViewById<EditText>(R.id.search)!!
        // The host activity has to provide the uninstall size view.
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        sizeText = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onDestroy() {
        // Expects onStart to have run, since packageReceiver is lateinit and reading it earlier
        // throws.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Dropping earlier observers first keeps repeated resumes from stacking observers on
        // isSwipeable.
        viewModel.isSwipeable.removeObservers(this)
        viewModel.isSwipeable.observe(this, TagFilterObserver<Any>(this))
        if (!loaded) {
            loadApps()
        }
        // When settingsOpened is true, the search text is cleared on each resume.
        if (viewModel.settingsOpened.value == true) {
            searchBox.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Unregisters the receiver from a previous start, so only one instance stays registered
        // across stop and start cycles.
        if (::packageReceiver.isInitialized) requireContext().unregisterReceiver(packageReceiver)
        packageReceiver = PackageReceiver()
        val intentFilter =
            IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 220))
                addAction(StringDecoder.decode(byteArrayOf(), 93))
                addDataScheme(StringDecoder.decode(byteArrayOf(), 252))
            }
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }

    /**
     * Inner so it can reach the fragment's set, adapter and view model. One action triggers a full
     * reload; the other removes the app named in the intent.
     */
    inner class PackageReceiver : BaseBroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            super.onReceive(context, intent)
            if (intent != null && intent.action == O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 216)) {
                val packageName = intent.dataString
                loadApps()
            }
            if (intent != null && intent.action == StringDecoder.decode(byteArrayOf(), 11)) {
                val packageName = intent.dataString
                for (it in selectedApps) {
                    // An item matches when the decoded prefix followed by its name equals the
                    // intent's data string. Only the first match is unchecked and triggers
                    // openSelectedAppSettings.
                    if (StringDecoder.decode(byteArrayOf(), 45) + it.name == packageName) {
                        viewModel.checkedItems[it.name] = false
                        adapter.openSelectedAppSettings()
                        break
                    }
                }
                // Removes every matching item, not just the first, then refreshes both adapters
                // and recomputes the count and size from the shrunken set.
                selectedApps.removeIf(PackageFilter(packageName))
                adapter.updateItems(selectedApps)
                viewModel.createCardSettings[2]?.notifyDataSetChanged()
                countText.text = "${selectedApps.size}"
                sizeText.text =
                    Formatter.formatShortFileSize(
                        AppContext.appContext,
                        adapter.totalSize.toLong(),
                    )
                return
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/**
 * Swallowing the error ends the stream without onComplete, so items is not republished and the
 * list keeps its previous contents. doFinally still dismisses the dialog.
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Loading errors are ignored.
    }
}

/**
 * Used with removeIf. A null packageName never matches, because the concatenated string is never
 * null.
 */
class PackageFilter(private val packageName: String?) : Predicate<FileItem> {
    override fun test(item: FileItem): Boolean =
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 35) + item.name == packageName
}
