/*
 * Turns a finished tab load into UI changes on the owning fragment's TabContainerBinding. A
 * non-null Fragment in the result hides tabContainer and goes to Notifier with the
 * fragmentContainer id. Null data re-shows tabContainer, makes emptyView visible and shows the
 * result message.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model.ApiResult
import app.media.model.Callback2
import app.databinding.TabContainerBinding
import app.crash.Notifier

/**
 * Tab加载回调
 */
class TabLoadCallback<T>(private val fragment: TabContainerFragment) : Callback2<Any?> {
    override fun accept(result: Any?) {
        // The argument must be an ApiResult whose data is a Fragment or null, otherwise either
        // cast throws ClassCastException.
        val apiResult = result as ApiResult<*>
        val data = apiResult.data as Fragment?

        if (data != null) {
            with(fragment) {
                // 隐藏 tabContainer
                (binding as TabContainerBinding).tabContainer.visibility = View.GONE

                // 将返回的 Fragment 放入 fragmentContainer
                Notifier.handleNotification(childFragmentManager, data, (binding as TabContainerBinding).fragmentContainer.id, "")
            }
        } else {
            // A null message is shown as an empty string.
            with(fragment) {
                // 无数据时重新显示 tabContainer，并显示提示信息
                addTabLayoutToRoot()
                (binding as TabContainerBinding).emptyView.visibility = View.VISIBLE
                (binding as TabContainerBinding).messageText.text = apiResult.message ?: ""
            }
        }
    }
}
