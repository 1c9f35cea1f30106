package app.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The magic camera lists' adapter base: one item layout over a mutable data list (BRVAH's quick adapter). */
abstract class MagicItemProvider<T>(layoutResId: Int, data: MutableList<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data)
