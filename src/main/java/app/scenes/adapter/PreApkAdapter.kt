/*
 * Shows each BookEntry in a multitype RecyclerView list as a row with its cover drawable and
 * checksum text. onCreateViewHolder inflates the row and caches its two views in PreApkHolder, and
 * onBindViewHolder then fills them.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.tools.main.R
import app.model.attribute.BookEntry

class PreApkAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        return PreApkHolder(parent.inflate(R.layout.nf_item_scenes_pre_apk, container, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts throw ClassCastException for any holder other than PreApkHolder or any item
        // other than a BookEntry.
        holder as PreApkHolder
        item as BookEntry
        holder.icon.setImageDrawable(item.cover)
        holder.size.text = item.checksum
    }

    inner class PreApkHolder(item: View) : RecyclerView.ViewHolder(item) {
        val icon: ImageView = item.findViewById(R.id.apk_icon_iv)
        val size: TextView = item.findViewById(R.id.apk_size_tv)
    }
}
