/*
 * Adds one integer extra, value 4, under a decoded key to an ARouter postcard when invoked.
 */
package app.antivirus.scenes.tasks

import app.common.security.strings.codec.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardArgs : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 170), 4)
    }
}
