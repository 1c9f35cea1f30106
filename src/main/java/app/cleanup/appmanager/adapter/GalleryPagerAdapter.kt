package app.cleanup.appmanager.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter as BaseFragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment as ResponseData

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
