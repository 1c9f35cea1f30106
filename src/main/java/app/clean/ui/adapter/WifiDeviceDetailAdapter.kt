/*
 * Shows KeyValuePair entries as rows inflated from the wifi device detail layout. Each holder
 * writes only the pair's value into its title view. No click handling is set up here.
 */
package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.BaseRecyclerAdapter
import app.binding2.ResourceIds
import app.ui.databinding.WifiDetailViews
import app.config.url.KeyValuePair

class WifiDeviceDetailAdapter :
    BaseRecyclerAdapter<KeyValuePair>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(ResourceIds.scenes_item_wifi_device_detail, parent, false)
        return WifiDeviceDetailHolder(view)
    }

    inner class WifiDeviceDetailHolder(itemView: View) : BindingViewHolder<KeyValuePair, WifiDetailViews>(itemView){

        /**
         * The pair's key is not shown; the title view gets only the value.
         */
        override fun bind(item: KeyValuePair) {
            val info = item as KeyValuePair
            (binding as WifiDetailViews).title.text = info.value
        }
    }
}
