/*
 * Binds Group2 records to category header rows in the cleanup list. Each row shows an arrow whose
 * direction follows the group's enabled flag, hands the header click to an ItemCheckListener built
 * from this holder and the group, and picks a title string from the group's count.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.records.Group2
import app.res.R
import app.res.databinding.CleanupItemMediaCatogryBinding
import app.ui.base.vm.BaseRecyclerAdapter

class CategoryAdapter(
    var listener: (Boolean,Group2,Int) -> Unit
) : BaseRecyclerAdapter<Group2>() {

    /**
     * The view is inflated without attaching it to parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        return CategoryViewHolder(view)
    }

    inner class CategoryViewHolder(view: View) :
        BindingViewHolder<Group2, CleanupItemMediaCatogryBinding>(view) {
        // Gives the click listeners access to the enclosing adapter.
        val adapter: CategoryAdapter
            get() = this@CategoryAdapter

        override fun bind(data: Group2) {
            // When enabled is true the down arrow is used, otherwise the up arrow. Both branches
            // set it, so a recycled row never keeps the previous group's arrow.
            if (data.enabled){
                (binding as CleanupItemMediaCatogryBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            }
            else{
                (binding as CleanupItemMediaCatogryBinding).arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }

            (binding as CleanupItemMediaCatogryBinding).headerLayout.setOnClickListener(ItemCheckListener(this, data))
            // Only counts 1 to 4 set a title, each its own string; any other count leaves
            // titleText as it is.
            when(data.count){
                1->{
                    (binding as CleanupItemMediaCatogryBinding).titleText.text = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 206)
                }
                2->{
                    (binding as CleanupItemMediaCatogryBinding).titleText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 20)
                }
                3->{
                    (binding as CleanupItemMediaCatogryBinding).titleText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 114)
                }
                4->{
                    (binding as CleanupItemMediaCatogryBinding).titleText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 184)
                }
            }
        }
    }
}
