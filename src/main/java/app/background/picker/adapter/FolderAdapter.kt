package app.background.picker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.background.picker.R
import app.background.picker.model.BackgroundGroup
import app.background.picker.model.BackgroundItem
import app.security.strings.codec.SecureStrings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import strings.codec.runtime.core.StringDecoder

/**
 * Adapter for folder list
 */
class FolderAdapter(
    var context: Context,
    var folders: List<BackgroundGroup>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var inflater: LayoutInflater
    var selectedPosition = 0
        set(position) {
            field = position
            notifyDataSetChanged()
        }

    var listener: OnFolderClickListener? = null

    init {
        inflater= LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val folderHolder = holder as FolderViewHolder
        val folder = folders[position]
        val images = folder.items

        // Show/hide select icon based on position
        folderHolder.selectIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        if(images.isNotEmpty()) {
            // Set folder name
            folderHolder.folderName.text = folder.title + StringDecoder.decode(byteArrayOf(), 168) + images.size + ")"
            folderHolder.folderPath.text =
                if (position == 0) SecureStrings.decode(byteArrayOf(), 111) else ((images[0] as BackgroundItem).path?.split(
                    folder.title
                )
                    ?.get(0) ?: "") + folder.title
            // Load folder thumbnail first image
            Glide.with(context)
                .load((images[0] as BackgroundItem).path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(folderHolder.thumbnail)
        }else{
            folderHolder.thumbnail.setImageBitmap(null)
        }
        // Click listener
        folderHolder.itemView.setOnClickListener {
            if (listener != null) {
                selectedPosition = folderHolder.adapterPosition
                listener!!.onFolderClick(folder)
            }
        }
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    internal inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: ImageView
        var selectIcon: ImageView
        var folderName: TextView
        var folderPath: TextView

        init {
            thumbnail = itemView.findViewById(R.id.iv_image)
            selectIcon = itemView.findViewById(R.id.iv_select)
            folderName = itemView.findViewById(R.id.tv_folder_name)
            folderPath = itemView.findViewById(R.id.tv_folder_path)
        }
    }

    interface OnFolderClickListener {
        fun onFolderClick(folder: BackgroundGroup)
    }

}
