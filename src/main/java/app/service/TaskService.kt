/*
 * ARouter provider interface with a single entry point, doThings, that takes no arguments.
 */
package app.service

import com.alibaba.android.arouter.facade.template.IProvider

interface TaskService : IProvider {

    fun doThings()
}
