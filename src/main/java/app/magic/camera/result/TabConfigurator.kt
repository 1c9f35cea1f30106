/*
 * Supplies each tab's view for TabLayoutMediator, inflating a custom layout and writing the title
 * at the tab's position into its text field.
 */
package app.magic.camera.result

import android.widget.TextView
import app.magic.camera.feature.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 为 TabLayout 中的每个 Tab 配置自定义视图，设置标题和自定义布局
 */
internal class TabConfigurator(
    private val activity: CameraHomeFragment,
    private val tabTitles: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {
    
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = activity.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
        val textView = tabView.findViewById<TextView>(R.id.text)
        // The TextView is kept as the view's tag so the label can be reached without another
        // lookup.
        tabView.tag = textView
        textView.text = tabTitles[position]
        tab.customView = tabView
        tab.text = tabTitles[position]
    }
}
