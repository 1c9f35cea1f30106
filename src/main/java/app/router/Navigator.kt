/*
 * Wraps ARouter so callers build a route from a page id string and get the navigation result back
 * as the type they ask for. Loading the object runs its init block, which decodes a fixed series
 * of constants before the first navigate call.
 */
package app.router

import app.text.codec.runtime.support.StringCodec
import textcodec.runtime.support.decoding.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面导航路由
 */
object Navigator {

    // 解码字符串常量，结果不使用
    init {
        StringCodec.decode(byteArrayOf(), 246)
        StringDecoder.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 232)
        StringCodec.decode(byteArrayOf(), 43)
        StringCodec.decode(byteArrayOf(), 26)
        StringCodec.decode(byteArrayOf(), 182)
        StringCodec.decode(byteArrayOf(), 84)
        StringCodec.decode(byteArrayOf(), 202)
        StringCodec.decode(byteArrayOf(), 201)
        StringDecoder.decode(byteArrayOf(), 129)
        StringCodec.decode(byteArrayOf(), 139)
        StringDecoder.decode(byteArrayOf(), 235)
        StringCodec.decode(byteArrayOf(), 202)
        StringCodec.decode(byteArrayOf(), 247)
        StringCodec.decode(byteArrayOf(), 106)
        StringDecoder.decode(byteArrayOf(), 83)
        StringDecoder.decode(byteArrayOf(), 172)
        StringDecoder.decode(byteArrayOf(), 185)
        StringDecoder.decode(byteArrayOf(), 184)
    }

    /**
     * Navigate to target page, returns route result.
     * @param pageId  Page identifier
     */
    fun <T> navigate(pageId: String): T? {
        // The raw result of navigation() on the built route goes straight to the cast below.
        val data = ARouter.getInstance().build(pageId).navigation()
        // Because T is erased, this cast checks no type for a non-null result. A mismatch shows up
        // where the caller uses the value, and only a null result gives null here.
        return data as? T
    }

}
