/*
 * Shows a routed web page under a titled toolbar. It reads the title, URL and page tag from its
 * arguments and sets the toolbar title and back action. It then builds a child fragment through
 * ARouter, passing the URL and tag, and adds it to the container.
 */
package app.download.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ui.ActivityClickListener
import app.base.ui.BaseFragment
import app.base.ui.Lifecycle
import app.router.ResourceIds
import app.download.databinding.WebEmbedBinding
import app.strings.StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import support.strings.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseFragment() {

    var title = ""

    var url = ""

    var pageTag = ""


    override fun createView(inflater: LayoutInflater, group: ViewGroup): WebEmbedBinding =
            DataBindingUtil.inflate(inflater, ResourceIds.pi__layout_web_embed, group, false, null)


    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Each value falls back to an empty string when the arguments are missing or lack the key.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 40), "") ?: ""
        url = arguments?.getString(StringCipher.decode(byteArrayOf(), 241), "") ?: ""
        pageTag = arguments?.getString(StringCipher.decode(byteArrayOf(), 205), "") ?: ""
        (binding() as WebEmbedBinding).toolbar.apply {
            // The explicit label is needed because the toolbar's own title property would
            // otherwise shadow the fragment field.
            this.title = this@WebEmbedFragment.title
            // Back is forwarded only when the activity implements ActivityClickListener; otherwise
            // the tap does nothing.
            setNavigationOnClickListener { (activity as? ActivityClickListener)?.onBackClick() }
        }

        // The cast throws if the route yields null or a non-Lifecycle object.
        val newFragmentInstance = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 111))
                .withString(StringDecoder.decode(byteArrayOf(), 202), url)
                .withString(StringCipher.decode(byteArrayOf(), 65), pageTag)
                .navigation() as Lifecycle


        // A restored page already holds its web page.
        if (bundle == null) childFragmentManager.beginTransaction()
                .add((binding() as WebEmbedBinding).container.id, newFragmentInstance, StringCipher.decode(byteArrayOf(), 122))
                .commit()
    }

    override fun onFirstVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
