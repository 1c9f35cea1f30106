/*
 * Resolves a routing path with ARouter and hosts the resulting page as a child fragment.
 * observeEvents calls showLoading first, then builds an ApiResult and hands it at once to a local
 * callback. The result carries code 0 and the page when navigation returns a Fragment, and code 1
 * otherwise. The callback passes the page and the frame's id to Notifier.handleNotification, or
 * shows the empty view with the result's message.
 */
package quavilor.fragment.cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crash.Notifier
import app.feature.quavilor.core.R
import app.feature.quavilor.core.databinding.QuavilorFragmentCutoutBinding
import app.media.model.ApiResult
import app.media.model.Callback2
import app.ui.base.vm.BaseVmFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.support.text.codec.impl.StringDecoder
import app.support.view.codec.impl.ViewHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BaseVmFragment<CutoutViewModel, QuavilorFragmentCutoutBinding>() {

    override fun createViewModel(): CutoutViewModel {
        // The view model is taken from the activity's ViewModelProvider, so fragments of the same
        // activity share one instance.
        return ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_cutout
    }

    fun showLoading() {
        ViewHelper.applyVisibility(byteArrayOf(), 234, binding.container, 0)
    }

    override fun onViewDestroyed() {
    }

    override fun bindData() {
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 147)
    }

    override fun observeEvents() {
        super.observeEvents()
        showLoading()
        val context = requireContext()
        val path = StringDecoder.decode(byteArrayOf(), 102)
        // A non-null data field selects the success branch; any other result shows the empty view.
        val callback = Callback2<ApiResult<Fragment>> { apiResult ->
            val itemInfoResp = apiResult.data
            if (itemInfoResp != null) {
                ViewHelper.changeVisibility(byteArrayOf(), 16, binding.container, 8)
                val fragmentManager = childFragmentManager
                Notifier.handleNotification(fragmentManager, itemInfoResp, binding.frame.id, "")
            } else {
                showLoading()
                binding.emptyView.visibility = View.VISIBLE
                val msg = apiResult.message
                // A null message is shown as an empty string.
                binding.messageText.text = if (msg != null) msg else ""
            }
        }
        // Resolve the routed page; anything that is not a Fragment is reported as an error
        val target = ARouter.getInstance().build(path).navigation(context)
        // The safe cast gives null both when navigation returns null and when it returns something
        // that is not a Fragment.
        val fragment = target as? Fragment
        val result = if (fragment != null) {
            ApiResult(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), fragment)
        } else {
            val builder = StringBuilder()
            ViewHelper.appendText(byteArrayOf(), 169, builder, path)
            ApiResult<Fragment>(1, ViewHelper.buildText(byteArrayOf(), 40, builder))
        }
        // The callback runs synchronously, so the view is updated before observeEvents returns.
        callback.accept(result)
    }

    override fun onSetupContent() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
