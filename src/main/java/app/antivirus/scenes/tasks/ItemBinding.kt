/*
 * A function object for ARouter Postcards; each call adds the int 2 under a fixed key.
 */
package app.antivirus.scenes.tasks

import app.common.security.text.codec.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object ItemBinding : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 89), 2)
    }
}
