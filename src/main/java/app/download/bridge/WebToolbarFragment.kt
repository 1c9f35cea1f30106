/*
 * Shows a toolbar titled from route parameters kept in the shared StateHolder. Its navigation
 * button finishes the hosting activity.
 */
package app.download.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.state.StateHolder
import app.base.ui.BaseFragment
import app.router.ResourceIds
import app.download.databinding.WebToolbarBinding
import app.util.ArrayUtils
import com.alibaba.android.arouter.facade.annotation.Route
import support.strings.StringDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BaseFragment() {

    var title = ""

    override fun createView(inflater: LayoutInflater, group: ViewGroup): WebToolbarBinding =
            DataBindingUtil.inflate(inflater, ResourceIds.pi__layout_web_toolbar, group, false, null)


    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Shared holder is created on first use
        if (StateHolder.instance == null) {
            StateHolder.instance = StateHolder()
        }
        val holder = StateHolder.instance!!
        // If nothing is stored under the key, the method returns early and leaves the toolbar
        // title and click unset. The cast throws if the stored value has another type.
        val param = ArrayUtils.getValue(holder, StringDecoder.decode(byteArrayOf(), 220)) as Router.RouteParams? ?: return
        // The title comes from the params' group field.
        title = param.group
        (binding() as WebToolbarBinding).toolbar.title = title
        (binding() as WebToolbarBinding).toolbar.setNavigationOnClickListener { activity?.finish() }
    }


    override fun onFirstVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
