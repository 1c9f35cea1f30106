package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import lib.view.fragment.BaseFragmentPagerAdapter
import lib.view.fragment.FragmentManager
import lib.view.fragment.ResponseData

class GalleryPagerAdapter(
    fm: FragmentManager,
    items: ArrayList<ResponseData>
) : BaseFragmentPagerAdapter(fm) {

    val items: List<ResponseData> = items

    lateinit var primaryItem: ResponseData

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        primaryItem = item as ResponseData
        super.setPrimaryItem(container, position, item)
    }

    override fun getItem(position: Int) = items[position]

    override fun getCount(): Int = items.size

}
