package app.core.ui.adapter.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list adapter on a single item layout, bound through BaseRecyclerViewAdapterHelper's holder. */
typealias BannerPresenter<T> = BaseQuickAdapter<T, BaseViewHolder>
