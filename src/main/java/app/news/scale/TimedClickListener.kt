package app.news.scale

import android.view.View
import app.cache.storage.ResultDispatcher
import app.codec.StringDecoder
import app.storage2.KeyValueStore

class TimedClickListener(val holder: BaseFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val mmkv = KeyValueStore.mmkv
        val now = System.currentTimeMillis(); mmkv.putLong(now)
        holder.activityHolder.views.clickCallback?.onClick()
        ResultDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 10))
    }
}
