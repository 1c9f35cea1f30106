/*
 * Property delegate that copies each newly assigned string into the activity's text view after the
 * assignment.
 */
package app.status

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/*
  编写属性代理中的 value 的 set 方法才能调用这个监听器
 */
class TextSetter(val initial: Any?,  initialValue: String,private val activity : BrowseActivity ) : ObservableProperty<String>(initialValue) {
    //newValue : 属性更新后值
    //oldValue : 属性更新前值
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String)  =
        with(activity)
        {
            // This runs on every set, even when the new value equals the old one.
            activity.binding.textView.setText(newValue)
        }

}
