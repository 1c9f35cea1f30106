/*
 * Shows a spinner filled with five decoded strings and toggles its visibility through shared
 * listeners. onCreate builds the item list, binds it to an ArrayAdapter with dropdown styling,
 * then attaches selection, touch and focus listeners. A touch hides the spinner while still
 * letting it handle the event, and any focus change shows it again.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import common.cleanup.manager.binding.R
import common.util.text.codec.strings.StringDecoder
import shared.kit.text.codec.TextDecoder

class SpinnerActivity : Activity() {
    /**
     * Backs the adapter directly, so later changes here need notifyDataSetChanged to appear.
     */
    val items: MutableList<String> = ArrayList()
    var adapter: ArrayAdapter<String>? = null
    var spinner: Spinner? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_app_manager_spiner)
        // 初始化数据
        items.add(StringDecoder.decode(byteArrayOf(), 34))
        items.add(StringDecoder.decode(byteArrayOf(), 247))
        items.add(TextDecoder.decode(byteArrayOf(), 92))
        items.add(TextDecoder.decode(byteArrayOf(), 126))
        items.add(StringDecoder.decode(byteArrayOf(), 80))
        // 初始化控件对象
        spinner = findViewById<View>(R.id.spinner1) as Spinner
        // 创建ArrayAdapter
        adapter = ArrayAdapter<String>(this, R.layout.simple_spinner_item, items)
        // 设置下拉列表风格
        adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // 设置适配器
        spinner!!.adapter = adapter
        // 设置spinner选择监听器
        spinner!!.onItemSelectedListener = ItemSelectedListener()
        // 设置触摸监听器
        spinner!!.setOnTouchListener(TouchHideListener)
        // 设置焦点变化监听器
        spinner!!.onFocusChangeListener = FocusShowListener
    }

    /**
     * 触摸监听类
     */
    object TouchHideListener : View.OnTouchListener {
        /**
         * Returning false leaves the touch unconsumed, so the spinner still reacts while it
         * becomes invisible.
         */
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            v.visibility = View.INVISIBLE
            return false
        }
    }

    /**
     * 获取焦点监听类
     */
    object FocusShowListener : View.OnFocusChangeListener {
        /**
         * Runs on both gaining and losing focus, so either change makes the view visible.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            v.visibility = View.VISIBLE
        }
    }

    /**
     * item选择监听类
     */
    class ItemSelectedListener : AdapterView.OnItemSelectedListener {
        /**
         * Selections are received but not acted on.
         */
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            pos: Int,
            id: Long
        ) {
        }

        override fun onNothingSelected(arg0: AdapterView<*>?) {
        }
    }
}
