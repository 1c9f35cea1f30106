/*
 * Handles a click on a Record in the cleanup grid. It puts the Record and the host
 * CleanupFragment's sourceTag into a Bundle under decoded keys, then navigates through ARouter to
 * a decoded route with that bundle attached.
 */
package app.cleanup.ui3

import android.os.Bundle
import android.view.View
import app.ui.dialog2.ItemClickAdapter
import app.data.entity.Record
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.core.impl.StringDecoder
import common.text.codec.impl.StringCodec

class ChildHostFragment(private val fragment : CleanupFragment) : ItemClickAdapter.OnItemClickListener<Record> {
    override fun onItemClick(view: View, position: Int, item: Record) {
        val bundle = Bundle()
        bundle.putParcelable(StringCodec.decode(byteArrayOf(), 66), item)
        bundle.putString(StringCodec.decode(byteArrayOf(), 116), fragment.sourceTag)
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 198))
            .withBundle(StringCodec.decode(byteArrayOf(), 35), bundle).navigation()
    }
}
