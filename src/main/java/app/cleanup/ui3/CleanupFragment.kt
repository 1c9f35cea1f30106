/*
 * Shows one section of the recycle bin as a three-column grid of Record items, chosen by a
 * sourceTag passed in the fragment arguments. newInstance stores the tag. onSetupContent reads it
 * to set the titles and to observe the RecycledViewModel list for that tag. bindData wires the
 * MultiTypeAdapter, the item spacing and the select-all checkbox. Item clicks go to
 * ChildHostFragment, which reads sourceTag back from this fragment. The checkbox flips allSelected
 * and passes items, with the negated flag, to FavoritesStore.
 */
package app.cleanup.ui3

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import app.cleanup.ui.res.ResUtils
import app.cleanup.adapter2.CleanupAdapter
import app.data.entity.Record
import app.cleanup.ui3.databinding.CleanupFragmentBinding
import app.event.FavoritesStore
import app.gallery.repository.RecycledViewModel
import app.base.core.common.di.holder.AppComponentHolder
import app.core.framework.base.common.widget.drawable.SpaceDrawable
import com.drakeet.multitype.MultiTypeAdapter
import app.util.invoke.core.InvokeUtils
import app.util.text.core.impl.StringDecoder
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import common.text.codec.impl.StringCodec

/**
 * 回收站每一个部分
 */
class CleanupFragment : BaseVmFragment<EventViewModel, CleanupFragmentBinding>() {
    /**
     * Being lateinit, this is set only when arguments are non-null, yet onSetupContent reads it
     * right afterwards for itemsFor, so the fragment must carry arguments, as newInstance
     * provides; ChildHostFragment also reads it on every click.
     */
    lateinit var sourceTag: String
    val adapter = MultiTypeAdapter()
    /**
     * The list handed to FavoritesStore.updateRecords on each checkbox click.
     */
    val items = mutableListOf<Record>()
    val itemList = arrayListOf<Record>()
    /**
     * The ViewModelLazy is resolved at once through .value; the instance is a RecycledViewModel,
     * which onSetupContent casts back to in order to call itemsFor.
     */
    override fun createViewModel(): EventViewModel =
        ViewModelLazy(RecycledViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this)).value
    override fun getLayoutId() = R.layout.cleanupx_fragment_recycled
    override fun onSetupContent() {
        val arguments: Bundle? = arguments
        arguments?.let { args ->
            sourceTag = args.getString(StringCodec.decode(byteArrayOf(), 154), "")
            // Title and subtitle both get the same text, picked by whether the tag contains a
            // decoded marker.
            val listTitle = if (sourceTag.contains(StringCodec.decode(byteArrayOf(), 73))) {
                StringDecoder.decode(byteArrayOf(), 135)
            } else {
                StringCodec.decode(byteArrayOf(), 230)
            }
            (binding as CleanupFragmentBinding).titleText.text = listTitle
            (binding as CleanupFragmentBinding).subtitleText.text = listTitle
        }
        (viewModel as RecycledViewModel).itemsFor(sourceTag).observe(viewLifecycleOwner, ListObserver<Record>(this))
        // This is observed with the fragment itself as lifecycle owner, while the list above
        // follows viewLifecycleOwner.
        FavoritesStore.getInstance().records.observe(this, SelectedCountObserver<Record>(this))
    }

    override fun bindData() {
        val ac1 = CleanupAdapter()
        ac1.itemClickListener = ChildHostFragment(this)
        ac1.listener = SelectionToggleListener()
        adapter.register(Record::class, ac1)
        val activity = requireActivity()

        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(activity, 3)

        val recyclerView2 = (binding as CleanupFragmentBinding).recyclerView
        recyclerView2.layoutManager = gridLayoutManager

        // This is the same RecyclerView as recyclerView2, fetched again from the binding.
        val recyclerView = (binding as CleanupFragmentBinding).recyclerView
        val documentActivity: FragmentActivity = requireActivity()
        // Orientation 0 is DividerItemDecoration.HORIZONTAL.
        val spaceItemDecoration = DividerItemDecoration(documentActivity, 0)
        // The gap is 8dp rounded to whole pixels: at density 2.75, 22 + 0.5 = 22.5, which
        // truncates to 22.
        spaceItemDecoration.setDrawable(SpaceDrawable(InvokeUtils.displayMetrics(byteArrayOf(), 178,
            AppComponentHolder.baseAppComponent.context().resources).density.times(
            8f).plus(0.5f).toInt()))

        recyclerView.addItemDecoration(spaceItemDecoration)
        (binding as CleanupFragmentBinding).recyclerView.adapter = adapter

        (binding as CleanupFragmentBinding).checkbox.setOnClickListener {
            // The flag is flipped first, so both the drawable and the FavoritesStore call see the
            // new value: going from false to true shows the selected drawable and calls
            // updateRecords(items, false).
            allSelected = !allSelected
            if (allSelected) {
                (binding as CleanupFragmentBinding).checkbox.background =
                    ResUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                (binding as CleanupFragmentBinding).checkbox.background =
                    ResUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            FavoritesStore.getInstance().updateRecords(items, !allSelected)
        }
    }

    /**
     * 记录选择状态
     */
    var allSelected = false

    override fun onViewDestroyed() {
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 86)
        }

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CleanupFragment.
         */
        fun newInstance(sourceTag: String): CleanupFragment {
            val bundle = InvokeUtils.newBundle(byteArrayOf(), 228, sourceTag)
            bundle.putString(StringCodec.decode(byteArrayOf(), 125), sourceTag)
            // The arguments are attached before the fragment is shown, so onSetupContent can read
            // the tag from them.
            return CleanupFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
