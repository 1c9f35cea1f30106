/*
 * Binds result items to image tiles. The preloaded flag picks a selected or normal background,
 * Glide loads the bitmap cropped with rounded corners, and the item key becomes the caption. The
 * image view is registered for child clicks.
 */
package app.magic.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.base.adapter.MagicItemProvider
import app.base.core.common.di.holder.AppComponentHolder
import com.bumptech.glide.Glide
import app.imageload.request.ActivityClickListener
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.magic.ActionCallback
import app.magic.Callback
import app.magic.ItemLayouts
import app.imageload.result.BitmapResult
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.util.ui.screen.ScreenUtils

internal class BannerPresenter : MagicItemProvider<BitmapResult> {
    constructor(data: MutableList<BitmapResult>) : super(ItemLayouts.magic_item_result, data) {
        addChildClickViewIds(Callback.itemImg)
    }

    override fun convert(helper: BaseViewHolder, item: BitmapResult) {
        val banner = item
        val showImg = helper.getView<AppCompatImageView>(Callback.itemImg)
        // Both branches set a background, so a recycled holder never shows the previous item's
        // state.
        if (banner.isPreloaded) {
            showImg.setBackgroundResource(ActionCallback.magic_camera_result_iv_sel_bg)
        } else {
            showImg.setBackgroundResource(ActionCallback.magic_camera_result_iv_nor_bg)
        }
        // The transformations run in the listed order: the bitmap is center-cropped first, then
        // its corners are rounded. The 12 dp radius is converted to pixels, for example 24 px at
        // density 2.0, and toInt truncates any fraction.
        Glide.with(showImg).load(banner.bitmap).transform(ActivityClickListener().multi(
            CenterCrop(),
            RoundedCorners(
                ScreenUtils.dpToPx(AppComponentHolder.baseAppComponent.context(), 12).toInt()
            )
        )).into(showImg)
        helper.setText(Callback.itemTv, banner.key)
    }
}
