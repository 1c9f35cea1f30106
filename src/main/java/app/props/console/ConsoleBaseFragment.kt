/*
 * Base of a console page. The subclass supplies its binding, its list view and the rows. This
 * class makes the binding's root the fragment's view and, once the activity is created, lays the
 * list out vertically and fills it. Row values are worked out in a coroutine tied to the view's
 * lifecycle, each item's next awaited in turn. The label-value pairs then feed a two-line adapter.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** A console page: a binding with a list, filled with the rows the page builds once its activity is there. */
abstract class ConsoleBaseFragment : Fragment() {

    abstract val recyclerView: RecyclerView

    /**
     * Overload without the Bundle. The framework's onCreateView below calls it and returns the
     * binding's root.
     */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildConsoleItems(): ArrayList<ConsoleItem>

    fun addItem(items: ArrayList<ConsoleItem>, item: ConsoleItem) {
        items.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // If the view is destroyed before the rows are ready, the coroutine is cancelled and no
        // adapter is set.
        viewLifecycleOwner.lifecycleScope.launch {
            // next is awaited before label is read, since a TextSequence may shorten its label in
            // next. Items run one after another, so a slow item delays every later row.
            val rows = buildConsoleItems().map { item ->
                val value = item.next()
                item.label to value
            }
            // The list stays empty until every row has a value.
            recyclerView.adapter = RowAdapter(rows)
        }
    }

    /** One two-line row per item: the label over its value. */
    private class RowAdapter(val rows: List<Pair<CharSequence, CharSequence?>>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = rows[position].first
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = rows[position].second
        }

        override fun getItemCount(): Int = rows.size
    }
}
