/*
 * ARouter provider interface with one entry point that takes any object.
 */
package app.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ObjectTaskService : IProvider {

    fun doThings(value: Any)
}
