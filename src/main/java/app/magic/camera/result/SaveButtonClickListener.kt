/*
 * Saves the bitmap of the selected template item to the gallery when the save button is clicked,
 * then reports the outcome. The click logs, disables the button and reads fragment.templateItems
 * at fragment.selectedPosition. It then launches a coroutine on the fragment's lifecycleScope that
 * writes the bitmap and updates the item's isMemoryCached flag, the button text and a tip dialog.
 */
package app.magic.camera.result

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.cache.storage.EventBus
import app.camera.dispatch.MagicItemManager
import app.magic.camera.R
import app.image.gallery.ImageUtils
import app.image.gallery.KeyProvider
import app.util.StringDecoder
import app.util.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 保存按钮点击监听器
 * 
 * 功能：处理结果页保存按钮的点击事件，保存当前结果图片并显示提示
 * 
 * 处理流程：
 * 1. 禁用按钮防止重复点击
 * 2. 获取结果图片并保存
 * 3. 根据保存结果更新按钮文本
 * 4. 显示相应提示
 * 
 * @property fragment 相机结果Fragment，用于获取视图和资源
 */
class SaveButtonClickListener(private val fragment: CameraResultFragment) : View.OnClickListener {

    /**
     * 处理保存按钮点击事件
     * 
     * 操作流程：
     * 1. 记录点击事件日志
     * 2. 调用 MagicItemManager
     * 3. 禁用按钮并获取结果图片
     * 4. 保存图片
     * 5. 根据保存结果更新UI
     * 
     * @param v 按钮视图
     */
    override fun onClick(v: View?) {
        // ① 记录点击事件
        EventBus.log(TextDecoder.decode(byteArrayOf(), 249))
                
        // ② 调用 MagicItemManager
        MagicItemManager.prepareResource(StringDecoder.decode(byteArrayOf(), 245))
                
        // ③ 禁用按钮（防止重复点击）并获取结果图片
        val saveButton = v as AppCompatButton
        // Nothing in this listener enables the button again, whatever the save outcome.
        saveButton.isEnabled = false
        // Indexing throws if selectedPosition is outside templateItems. A null snapshot or bitmap
        // gives null, and then no save is started.
        val bitmap = fragment.templateItems[fragment.selectedPosition].snapshot?.bitmap
                
        // 记录日志用于调试
        KeyProvider.EMPTY.createKey()
            .log(TextDecoder.decode(byteArrayOf(), 176) + bitmap)

        // ④ 保存图片（协程方式）
        bitmap?.let {
            // Dispatchers.Main lets the later text and dialog updates touch views directly. The
            // coroutine is cancelled along with the fragment's lifecycle.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val saveSuccess = ImageUtils.saveToGallery(fragment.requireContext(), it)
                        
                // ⑤ 记录保存结果
                KeyProvider.EMPTY.createKey()
                    .log(StringDecoder.decode(byteArrayOf(), 235) + saveSuccess)
                        
                // Both branches set isMemoryCached to match the result, so the flag reflects only
                // the latest save attempt.
                if (saveSuccess) {
                    // 保存成功：更新状态和按钮文本，显示成功提示
                    fragment.templateItems[fragment.selectedPosition].isMemoryCached = true
                    saveButton.text = StringDecoder.decode(byteArrayOf(), 222)
                    fragment.showTipDialog(fragment.getString(R.string.result_save_suc_tips), true)
                } else {
                    // 保存失败：更新状态和按钮文本，显示失败提示
                    fragment.templateItems[fragment.selectedPosition].isMemoryCached = false
                    saveButton.text = StringDecoder.decode(byteArrayOf(), 85)
                    fragment.showTipDialog(fragment.getString(R.string.result_save_fail_tips), false)
                }
            }
        }
    }
}
