/*
 * Shows a list of apps, each with icon, title, a usage-time label, on-disk size and a checkbox.
 * Which apps are checked, the selected-size total and the status text all live in an
 * activity-scoped AppListViewModel, keyed by each item's name. Ticking a box goes through
 * CheckChangeListener, which stores the flag and calls updateTotalSize. Tapping a row, or
 * openSelectedAppSettings for every checked row, launches an intent whose data URI is a fixed
 * prefix plus the item name, then sets settingsOpened to true.
 */
package app.cleanup.appmanager.adapter

import androidx.lifecycle.ViewModelProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.ViewModelStoreOwner
import app.base.context.AppContext.appContext
import com.app.feature.cleanup.R
import app.logging.DebugLog
import app.ui.model.AudioFragment as AppUsageHelper
import app.ui.model.FileItem
import app.state2.AppListViewModel
import kotlin.text.startsWith

class AppManagerAdapter(
    var appItems: MutableSet<FileItem>,
    val activity: Activity,
    var showLastUsed: Boolean
) : RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {

    private var listener: OnItemCheckedListener? = null
    /**
     * Sum of fileSize over every item in appItems, checked or not. It is built in init and rebuilt
     * in updateItems; the selected-only sum lives in viewModel.totalSize.
     */
    var totalSize: BigDecimal = BigDecimal(0)

    /**
     * The provider is keyed to the activity, so every adapter built for the same activity shares
     * one checkedItems map and one set of LiveData values.
     */
    var viewModel: AppListViewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(AppListViewModel::class.java)

    /**
     * Clears the flag for every item name, so creating an adapter drops any earlier selection
     * stored in the shared view model. Items that share a name share one flag.
     */
    init {
        // 初始化每个应用的选中状态
        appItems.forEach { item ->
            viewModel.checkedItems[item.name] = false
            totalSize=totalSize.add(BigDecimal(item.fileSize))
        }
        activity.packageManager
    }

    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val iconView: ImageView = rootView.findViewById(R.id.iv_appIcon)
        val nameView: TextView = rootView.findViewById(R.id.tv_appName)
        val unusedTimeView: TextView = rootView.findViewById(R.id.tv_appNoUseTime)
        val sizeView: TextView = rootView.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = rootView.findViewById(R.id.app_select)
    }

    /**
     * Walks appItems in set order and starts one activity per checked item, so several checked
     * items open several screens in sequence.
     */
    fun openSelectedAppSettings() {
        // 定义一个方法来打开选中应用的设置页面
        var n = 0
        appItems.forEach {
            if (viewModel.checkedItems[it.name] == true) {
                // 这里调用打开设置页面的逻辑，例如应用的设置页面
                val intent = Intent()
                intent.action = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255)
                val uri = Uri.parse(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 129) + it.name) // 包名
                intent.data = uri
                ContextCompat.startActivity(activity, intent, null)
                n++
            }
        }
        notifyDataSetChanged()
        // With n = 2 checked items, settingsOpened is set once after both launches; with n = 0
        // only the toast is shown.
        if (n > 0) {
            viewModel.settingsOpened.setValue(true)
        }
        if (n == 0) {
            Toast.makeText(activity, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 62), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cleanup_item_app_manager, parent, false)
        return AppViewHolder(view)
    }

    // 绑定数据到ViewHolder
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.iconView.setImageDrawable(appItems.elementAt(position).icon)
        holder.nameView.text = appItems.elementAt(position).title
        // Read before the branch because the debug log below also prints it, even when
        // showLastUsed is true.
        val lastUsedTime: Long? = AppUsageHelper.getCacheTime(activity, appItems.elementAt(position).name)  // 显示应用上次使用时间
        if (showLastUsed) {
            // A null, non-numeric or zero extra becomes 0 and leaves the label empty. Otherwise
            // extra is taken as epoch milliseconds and formatted with the pattern below.
            holder.unusedTimeView.text = if ((appItems.elementAt(position).extra?.toLongOrNull() ?: 0L) == 0L) "" else {
                val sdf = SimpleDateFormat(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 150), Locale.CHINA)
                // A formatted date that begins with the fixed prefix is replaced by fixed text.
                // Any other date is shown as formatted.
                if (sdf.format(Date(appItems.elementAt(position).extra!!.toLong())).startsWith(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 230)))
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 74) else sdf.format(Date(appItems.elementAt(position).extra!!.toLong())).toString()
            }
        } else {
            // A null cache time gives fixed text. Otherwise the elapsed milliseconds are cut into
            // whole hours, days and 30-day months by integer division.
            holder.unusedTimeView.text = if (lastUsedTime == null) O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 111) else {
                val timeDiff = System.currentTimeMillis() - lastUsedTime
                val week = timeDiff / (7 * 24 * 60 * 60 * 1000)
                val day = timeDiff / (24 * 60 * 60 * 1000)
                val month = day / 30
                val hours = timeDiff / (60 * 60 * 1000)
                val minutes = timeDiff / (60 * 1000)
                // Order matters: a stored 0 is caught before the elapsed-time checks, and a future
                // timestamp gives a negative difference. Example: 10 hours gives hours = 10, so
                // the under-a-day text. 3 days gives month 0 and hours 72, so the text built from
                // day = 3.
                when {
                    lastUsedTime == 0L -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)
                    timeDiff < 0 -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 49)
                    month.toInt() == 0 -> {
                        if (hours.toInt() < 24)
                            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 20)
                            else oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(), 14, StringBuilder().append(day.toInt()))
                    }
                    // Example: 95 days gives month = 3, which falls in 1..11, so the text is built
                    // from 3.
                    1 <= month.toInt() && 11 >= month.toInt() -> oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(), 162, StringBuilder().append("").append(month.toInt()))
                    // Days 360 to 364 give month 12 and use the month text. Exactly 365 gets its
                    // own text, and 366 to 389 still give month 12 but take the last fixed text.
                    // From 390 days, month is 13 and the else branch applies.
                    month.toInt() == 12 -> {
                        if (day.toInt() < 365)
                            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 164, StringBuilder().append("").append(month.toInt()))
                        else if (day.toInt() == 365) O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 238) else oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 172)
                    }
                    else -> O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80)
                }
            }.toString()
        }

        // The size comes from the file at path, not from fileSize. A missing file has length 0.
        holder.sizeView.text = if (TextUtils.isEmpty(appItems.elementAt(position).path)) "" else Formatter.formatShortFileSize (appContext, File(appItems.elementAt(position).path).length())

        // The android.icu formatter needs API 24, hence the version guard. The log only records
        // title, name and the raw and formatted cache time.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            DebugLog.log(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 165),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 81) + appItems.elementAt(position).title + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 155) + O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 53) +
                        appItems.elementAt(position).name + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 254) +
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 113) + lastUsedTime + O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 89) +
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 202) +
                        if (lastUsedTime != null) android.icu.text.SimpleDateFormat(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 225)).format(lastUsedTime) else null
            )
        }
        // The recycled holder still carries the listener for its old position. Detaching it first
        // stops setting isChecked from writing that old item's flag.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = viewModel.checkedItems.get(appItems.elementAt(position).name) == true

        // 设置选中监听器
        holder.checkBox.setOnCheckedChangeListener(CheckChangeListener(this, position = position))
        // 为条目视图设置点击监听
        holder.rootView.setOnClickListener(
            ClickListener(
                adapter = this,
                position = position
            )
        )
    }

    // 获取数据项数量
    override fun getItemCount(): Int {
        return if (appItems.isNotEmpty()) appItems.size else 0
    }

    /**
     * Ids equal positions, so an item's id changes whenever the set contents shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Changes the caller's set in place: items with fileSize 0 are removed from it before it
     * becomes appItems. Checked flags in the view model are left as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: MutableSet<FileItem>) {
        // 删除大小为0的应用项
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }
        // 重新计算总大小
        totalSize = BigDecimal(0)
        items.forEach { item ->
            totalSize=totalSize.add(BigDecimal(item.fileSize))
        }
        // 设置更新后的列表
        this.appItems = items
        // 通知数据集发生变化
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the selected total from zero each time instead of adjusting it. Example: checked
     * items of 1000 and 2500 bytes give 3500, which is formatted into statusText. If the total
     * reads back null, statusText is set to null.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun updateTotalSize() {
        viewModel.totalSize.setValue(BigDecimal(0))
        appItems.forEach { item ->
            if (viewModel.checkedItems[item.name] == true) {
                viewModel.totalSize.setValue(viewModel.totalSize.getValue()?.add(BigDecimal(item.fileSize)))
            }
        }
        viewModel.statusText.setValue(
            if (viewModel.totalSize.getValue() != null) oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 68,
                StringBuilder().append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 17))
                    .append(Formatter.formatShortFileSize(appContext, viewModel.totalSize.getValue()?.toLong()?:0L))) else null)
    }

    // 添加监听器
    fun setListener(listener: OnItemCheckedListener) {
        this.listener = listener
    }

    // 定义监听器接口
    interface OnItemCheckedListener {
        fun onItemChecked(position: Int)
    }

}

// ClickListener类处理点击事件
class ClickListener(
    private val adapter: AppManagerAdapter,
    private val position: Int
) : View.OnClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View?) {
        // The row's item name is appended to the fixed URI prefix, as in openSelectedAppSettings,
        // but without checking the checkbox state.
        val name = adapter.appItems.elementAt(position).name   // 包名
        val intent = Intent()
        intent.action = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 255)
        val uri = Uri.parse(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 129) + name) // 包名
        intent.data = uri
        ContextCompat.startActivity(adapter.activity, intent, null)
        adapter.notifyDataSetChanged()
        // Set on every tap, since each tap always launches one intent.
        adapter.viewModel.settingsOpened.setValue(true)
    }
}

// CheckChangeListener类处理复选框状态变化事件
class CheckChangeListener(
    private val adapter: AppManagerAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Stores the new flag under the item name, redraws that row, then recomputes the selected
     * total and status text from the whole set.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val item = adapter.appItems.elementAt(position)   // 获取数据项
        adapter.viewModel.checkedItems.put(item.name, isChecked)   // 更新数据项的选中状态
        adapter.notifyItemChanged(position) // 更新指定位置的项目
        adapter.updateTotalSize()   // 更新总大小
    }
}
