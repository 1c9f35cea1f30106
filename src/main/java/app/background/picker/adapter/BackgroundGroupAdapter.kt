package app.background.picker.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.app.common.background.R
import app.background.picker.model.BackgroundItem
import app.ui.config.SlotLoader
import app.ui.host.impl.HostFactory
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import O00ooo0O.o0O0oO0.o0ooo00o_2
import O00ooo0O.o0oo0o0.OO0O0.OooOo
import oO0O0Oo.o0OoooO0.o0oo0o0.oOOOoOo0.oOOOoOo0.oO0oo.o000o0o0
import oO0O0Oo.oOO0Oo0o.oOOOoOo0.OO0O0.o0O0oO0.oO0O0Oo.oO0oOo0O
import oO0O0Oo.oo0ooOOO.o0oo0OO0.o0oo0o0.oO0oOo0O.o00o0O.o00oo00O_2

class BackgroundGroupAdapter(list: MutableList<BackgroundItem>, private val binding: o0ooo00o_2) :
    BaseMultiItemQuickAdapter<BackgroundItem, BaseViewHolder>(list) {

    init {
        // 1 = photo item, 2 = banner item
        addItemType(1, R.layout.change_bg_item_photo)
        addItemType(2, R.layout.change_bg_item_banner)
    }

    override fun convert(helper: BaseViewHolder, item: BackgroundItem) {
        if (helper.itemViewType == 1) {
            val imageView = helper.getView<ImageView>(R.id.item_gallery_image)
            o00oo00O_2.oO00Oo0(imageView).o0oo0OOO(item.path).o0OooooO(oO0oOo0O.o0oo0o0(o000o0o0.oOOOoOo0)).oO0oOo0O().into(imageView)
        } else {
            val controller = HostFactory.create(helper.getView<ViewGroup>(R.id.container_layout))
            if (item.adapter == null) {
                item.adapter = SlotLoader.getInstance().loadDefault(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 109),
                    controller, binding, OooOo(), 0, 0, ActionCallback.Companion
                )
            } else {
                item.adapter?.unbind(controller, OooOo())
            }
        }
    }
}
