/*
 * Holds the default MMKV instance, fetched through MmkvProvider on first access and then reused.
 */
package app.lottie.animation

import com.tencent.mmkv.MMKV

object MmkvHolder {
    val mmkv:MMKV by lazy(MmkvProvider())
}
