/*
 * Shows a focusable popup that lists image folders through a FolderAdapter, sized from
 * AwardDialog's popup dimensions. Construction inflates the layout, wires the list and installs an
 * OutsideTouchListener that dismisses the popup on outside taps. Dismissal resets the host
 * Activity window's alpha to 1.0, then notifies the optional DismissCallback.
 */
package app.imagepicker.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.picker.adapter.FolderAdapter
import app.background.picker.model.BackgroundGroup
import app.common.ui.widget.dialog.award.AwardDialog
import cn.ancandroidwak.hxbctsclean.R

/**
 * 文件夹弹窗逻辑：显示文件夹列表，弹窗消失时恢复 Activity 的窗口属性。
 */
class FolderPopupWindow(
    var activity: Activity,
    var folders: List<BackgroundGroup>
) : PopupWindow() {

    var adapter: FolderAdapter
    /**
     * Optional; it is notified only after the window alpha has been restored.
     */
    var listener: DismissCallback? = null

    // 文件夹列表视图
    lateinit var recyclerView: RecyclerView

    init {
        // 初始化变量
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.change_bg_popwindow_folder, null)
        adapter = FolderAdapter(activity, folders)

        // 初始化 RecyclerView 并保存引用
        recyclerView = contentView.findViewById(R.id.rv_main_imageFolders)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter

        // 设置 View 为弹窗的主视图
        setContentView(contentView)

        // 设置参数
        width = AwardDialog.popupWidth()
        // The height is 70% of popupHeight(), truncated toward zero. For example, 1000 gives 700.
        height = (AwardDialog.popupHeight() * 0.7).toInt()
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setTouchInterceptor(OutsideTouchListener(this))
    }

    override fun dismiss() {
        // The popup closes before the alpha reset and the callback run, so the callback sees it
        // already hidden.
        super.dismiss()
        // 恢复 Activity 窗口透明度
        val lp = activity.window.attributes
        lp.alpha = 1.0f
        activity.window.attributes = lp
        listener?.onDismissed()
    }

    // 弹窗消失回调接口
    interface DismissCallback {
        fun onDismissed()
    }

}
