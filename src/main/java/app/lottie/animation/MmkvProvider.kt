/*
 * Function object returning MMKV's default instance, used as MmkvHolder's lazy initializer.
 */
package app.lottie.animation

import com.tencent.mmkv.MMKV

class MmkvProvider : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.defaultMMKV()
    }
}
