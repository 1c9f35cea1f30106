/*
 * Shows each Task in a multitype RecyclerView list as a row with its tag and either a state icon
 * or a progress bar. TaskHolder caches the three views, and onBindViewHolder picks the visible
 * indicator from the task's state.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import app.tools.main.R
import app.model.attribute.Task

class TaskAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        return TaskHolder(parent.inflate(R.layout.nf_item_scenes_task, container, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // These casts throw ClassCastException unless the holder is a TaskHolder and the item is a
        // Task.
        holder as TaskHolder
        item as Task
        holder.name.text = item.tag

        // Only state 3 shows the state icon; every other state shows the progress bar
        when (item.state) {
            // Each branch sets both views because holders are recycled: a row last bound to a
            // state-3 task would otherwise keep its icon shown when rebound to a state-2 task.
            2 -> {
                holder.state.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE
            }
            3 -> {
                holder.state.visibility = View.VISIBLE
                holder.progress.visibility = View.GONE
            }
            else -> {
                holder.state.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE
            }
        }

    }

    inner class TaskHolder(item: View) : RecyclerView.ViewHolder(item) {
        val name: TextView = item.findViewById(R.id.task_name_tv)
        val state: ImageView = item.findViewById(R.id.task_state_iv)
        val progress: ProgressBar = item.findViewById(R.id.task_state_pb)
    }
}
