/*
 * Shows a welcome consent dialog that is 80% of the screen width and cannot be cancelled. The only
 * ways out are the agree and disagree buttons. Agreeing notifies result -1, stores the current
 * time through InstallRecorder and PrefsStore, initialises the SDKs and dismisses the dialog.
 * Disagreeing reports an event, notifies result -2 and dismisses. Once the activity exists, the
 * dialog reports a display event, binds the WelcomeViewModel, fills its info and hint text, and
 * feeds permission rows to a RecyclerView through PermissionAdapter and PermissionViewHolder.
 */
package app.news.span

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.core.lib.common.adapter.BaseBindingAdapter
import app.base.core.lib.common.adapter.BaseBindingViewHolder
import app.base.core.lib.common.app.BaseApplication
import app.base.core.lib.common.app.ScreenUtils
import app.base.core.lib.data.prefs.PrefsStore
import app.base.core.lib.dialog.BaseDialogFragment
import app.common.core.init.sdk.SdkInitializer
import app.common.core.stats.AppInfo
import app.common.core.stats.EventReporter
import app.news.open.R
import app.news.open.data.install.InstallRecorder
import app.news.open.databinding.OpenItemPermissionsBinding
import app.news.open.databinding.OpenLayoutWelcome1Binding

import kotlin.math.roundToInt

class WelcomeDialog : BaseDialogFragment() {

    /**
     * Scoped to the hosting activity, so every caller asking that activity for WelcomeViewModel
     * shares one instance; lazy so requireActivity runs only on first use, after attach.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }

    lateinit var binding: OpenLayoutWelcome1Binding

    override fun getDialogWidth(): Int {
        // For example, a 1080 px wide screen gives 864.0, which rounds to 864.
        return (ScreenUtils.getScreenWidth() * 0.8F).roundToInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-press and outside-touch dismissal, so a result is only ever produced by one
        // of the two buttons.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = OpenLayoutWelcome1Binding.inflate(
            inflater,
            container,
            false
        )
        binding.agreeButton.setOnClickListener {
            notifyResult(-1)
            // The same timestamp goes to both InstallRecorder and PrefsStore, so the two stores
            // hold an identical value.
            val installTimesTime = System.currentTimeMillis()
            InstallRecorder.getInstance().saveInstallTime(installTimesTime)
            PrefsStore.putLong(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 157), installTimesTime)
            // SDK initialisation happens only on this agree path, after the time has been saved.
            SdkInitializer.initAll()
            // The state-loss variant does not throw if the host has already saved its instance
            // state.
            dismissAllowingStateLoss()
        }
        binding.disagreeButton.setOnClickListener {
            EventReporter.report(
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 147),
                mapOf(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 117) to
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 183)
                )
            )
            // The disagree path saves nothing and initialises no SDK; it only reports, notifies
            // and closes.
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventReporter.report(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 41),
            mapOf(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 54) to
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 195)
            )
        )
        // The binding is the lateinit field set in createBinding, so that method must have run
        // before this point.
        binding.setViewModel(viewModel)
        viewModel.infoText.setValue(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 219) + AppInfo.label
        )
        val text = BaseApplication.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        val builder = viewModel.showHtml(text)
        viewModel.hintText.setValue(builder)
        // Without this movement method, links inside the HTML-derived hint text would render but
        // not respond to taps.
        binding.tvContinueHint.movementMethod = LinkMovementMethod.getInstance()

        // 权限列表
        val permNames = arrayOf<String>()
        val items = ArrayList<PermissionItem>(2)
        // Each name is turned into a display record by getPermissionRecord, in array order.
        for (i in permNames.indices) {
            items.add(getPermissionRecord(permNames[i]))
        }
        val recyclerView = binding.rvPermissions
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), 1, false)
        // The adapter receives a read-only copy made by toList, so later changes to items do not
        // reach it.
        recyclerView.adapter = PermissionAdapter(requireContext(), items.toList())
    }

    /**
     * 获取权限
     * @param name String
     * @return PermissionItem
     */
    private fun getPermissionRecord(name: String): PermissionItem {
        val application = BaseApplication.baseAppComponent.application()
        // A name matching none of the known keys still gets an entry, with icon 0 and empty title
        // and description but the original name kept.
        return when (name) {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 232) -> {
                PermissionItem(R.drawable.open__icon_map, application.getString(R.string.open_perm_name_weizhi), application.getString(R.string.open_perm_desc_weizhi), name)
            }
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 60) -> {
                PermissionItem(R.drawable.open__icon_sheb, application.getString(R.string.open_perm_name_shebei), application.getString(R.string.open_perm_desc_shebei), name)
            }
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 36) -> {
                PermissionItem(R.drawable.open__icon_cunchu, application.getString(R.string.open_perm_name_cunchu), application.getString(R.string.open_perm_desc_cunchu), name)
            }
            else -> {
                PermissionItem(0, "", "", name)
            }
        }
    }

    class PermissionViewHolder(itemBinding: OpenItemPermissionsBinding) : BaseBindingViewHolder(itemBinding) {

        fun bindItem(item: PermissionItem) {
            (binding as OpenItemPermissionsBinding).setItem(item)
            (binding as OpenItemPermissionsBinding).executePendingBindings()
        }

        override fun bind(any: Any, position: Int) {
            // Generic entry point; an argument that is not a PermissionItem throws
            // ClassCastException.
            bindItem(any as PermissionItem)
        }
    }

    class PermissionAdapter(context: Context, list: List<PermissionItem>) :
        BaseBindingAdapter<PermissionViewHolder, PermissionItem>(context, list) {

        override fun onCreateViewHolder(group: ViewGroup, viewType: Int): PermissionViewHolder {
            val binding = OpenItemPermissionsBinding.inflate(
                inflater,
                group,
                false
            )
            return PermissionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            val item = getItem(position)
            // A null from getItem leaves the holder unbound for that position.
            if (item != null) {
                holder.bindItem(item)
            }
        }
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
