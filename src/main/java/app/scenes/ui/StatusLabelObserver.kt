/*
 * When an ApiResult with data equal to true arrives, rewrites the binding's text view from three
 * pieces appended in a fixed order. False or null data leaves the label untouched.
 */
package app.scenes.ui

import androidx.lifecycle.Observer
import app.media.model.ApiResult
import app.strings.table.core.StringTableDecoder
import app.strings.text.core.codec.StringDecoder
import app.task.main.databinding.FragmentScenesTaskBinding as TaskBinding

/** 结果为 true 时重写状态标签的文字。 */
class StatusLabelObserver<T>(private val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value as ApiResult<*>

        if ((value.data as Boolean?) == true) {
            val view = (fragment.viewDataBinding as TaskBinding).textView
            val builder = StringTableDecoder.newBuilder(byteArrayOf(), 113, view)
            // 逐字节异或还原字符串
            val bytes = byteArrayOf()
            // Walks downward so each byte meets its still-unchanged predecessor. The same scheme
            // recurs below with its own length and constant.
            for (i in 23 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (154 xor bytes[0].toInt()).toByte()
            val charset = Charsets.UTF_8
            builder.append(String(bytes, charset)).append(StringDecoder.decode(byteArrayOf(), 126))
            val bytes1 = byteArrayOf()
            for (i in 29 downTo 1) bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
            bytes1[0] = (bytes1[0].toInt() xor 45).toByte()
            // Only the builder's final string reaches the view, as first piece, decoded middle,
            // then this last piece.
            view.text = builder.append(String(bytes1, charset)).toString()
        }
    }
}
