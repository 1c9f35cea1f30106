/*
 * Lists StepConfig steps as rows, each showing the step's name and an indicator that depends on
 * its state. The holder casts each bound item to StepConfig and switches the progress and status
 * views on or off.
 */
package app.clean.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.vm.BaseRecyclerAdapter
import app.binding2.ResourceIds
import app.cleaner.feature.databinding.SceneTaskItemBinding
import app.config.url.StepConfig

class SceneTaskAdapter:
    BaseRecyclerAdapter<StepConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {

        return SceneTaskHolder(inflater.inflate(ResourceIds.scenes_item_task, group, false))
    }

    inner class SceneTaskHolder(v: View):BindingViewHolder<Any, SceneTaskItemBinding>(v){

        override fun bind(o: Any) {
            // Any item that is not a StepConfig makes this cast throw a ClassCastException.
            val config = o as StepConfig
            binding.tvTitle.text = config.name
            // state 2 shows the progress view, state 3 the status icon, any other state neither
            when(config.state){
                2->{
                    binding.ivStatus.visibility = View.GONE
                    binding.progressView.visibility = View.VISIBLE
                }
                3  ->{
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                }
                else->{
                    binding.ivStatus.visibility = View.GONE
                    binding.progressView.visibility = View.GONE
                }
            }
        }

    }
}
