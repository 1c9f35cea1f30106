package player.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.PageInfo
import app.ui.databinding.PlaylistBinding

/**
 * The playlist page as far as its observer and buttons in app/gallery/ui show it: the listed media, the selected
 * one, the play state, the list and its empty view. The page itself is not in the tree.
 */
open class PlaylistAdapter : Fragment() {

    enum class State { IDLE }

    val items: MutableList<PageInfo> = ArrayList()

    var selectedIndex = 0

    var state = State.IDLE

    private lateinit var binding: PlaylistBinding

    private val listAdapter = ItemsAdapter()

    fun binding(): ViewDataBinding = binding

    fun recyclerAdapter(): ItemsAdapter = listAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlaylistBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        return binding.root
    }

    /** One row per listed item, showing its name. */
    class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<PageInfo> = emptyList()

        fun setItems(list: List<PageInfo>) {
            items = ArrayList(list)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].name ?: items[position].path
        }
    }
}
