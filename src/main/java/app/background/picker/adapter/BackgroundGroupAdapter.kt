/*
 * Binds BackgroundItem rows into two layouts chosen by item type: photo rows load their path with
 * Glide, and banner rows wrap their container in a host controller and load slot content into it.
 * The HostController returned by the loader is stored on the item, so the loader runs once per
 * item and later binds reuse it.
 */
package app.background.picker.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.app.common.background.R
import app.background.picker.model.BackgroundItem
import app.ui.config.SlotLoader
import app.ui.host.impl.HostFactory
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.lifecycle.LifecycleOwner
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * binding is handed to every slot load as its LifecycleOwner.
 */
class BackgroundGroupAdapter(list: MutableList<BackgroundItem>, private val binding: LifecycleOwner) :
    BaseMultiItemQuickAdapter<BackgroundItem, BaseViewHolder>(list) {

    init {
        // 1 = photo item, 2 = banner item
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(helper: BaseViewHolder, item: BackgroundItem) {
        if (helper.itemViewType == 1) {
            val imageView = helper.getView<ImageView>(R.id.item_gallery_image)
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // recycled rows can reload without a new fetch.
            Glide.with(imageView).load(item.path).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).centerCrop().into(imageView)
        } else {
            val controller = HostFactory.create(helper.getView<ViewGroup>(R.id.container_layout))
            if (item.adapter == null) {
                item.adapter = SlotLoader.getInstance().loadInternal(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 109),
                    controller, binding, DefaultCardBinder(), 0, 0, ThumbnailConsumer
                )
            } else {
                // For an item that was already loaded, unbind is called on the stored controller
                // with the new container's controller, rather than loading again.
                item.adapter?.unbind(controller, DefaultCardBinder())
            }
        }
    }
}
