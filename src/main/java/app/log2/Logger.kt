/*
 * Base logging helper whose info, warn, error and debug methods join name and message with a
 * comma. They send the result at the matching android.util.Log priority to the shared
 * LogDispatcher. Subclasses override tag to label their entries.
 */
package app.log2

import android.util.Log
import app.storage5.AppCacheSpace
import app.ui.config.LabelProvider
import app.util.StringDecoder

/**
 * 基础 日志辅助类
 */
open class Logger {
    /**
     * 对应的日志 标签定义
     */
    open val tag: String = StringDecoder.decode(byteArrayOf(), 57)

    /**
     * 表示一条 普通的 日志信息
     * @param name 事件名称
     * @param message 事件的消息
     * @param throwable 对应的异常，当前不会转发
     */
    fun info(name: String, message: String, throwable: Throwable? = null ) {
        // For example, info("load", "miss") sends "load,miss" at Log.INFO under this object's tag.
        LogDispatcher.getInstance().log(priority = Log.INFO, tag = tag, msg = name + "," + message)
    }

    /**
     * LOG_INFO and LOG_ERROR are shorthand that forward to info and error without a throwable.
     */
    fun LOG_INFO(name: String, message: String) = info(name, message)

    fun LOG_ERROR(name: String, message: String) = error(name, message)

    fun error(name: String, message: String, throwable: Throwable? = null,) {
        LogDispatcher.getInstance().log(priority = Log.ERROR, tag = tag, msg = name + "," + message)
    }

    fun warn(name: String, message: String, throwable: Throwable? = null,) {
        LogDispatcher.getInstance().log(priority = Log.WARN, tag = tag, msg = name + "," + message)
    }

    fun debug(name: String, message: String, throwable: Throwable? = null,) {
        LogDispatcher.getInstance().log(priority = Log.DEBUG, tag = tag, msg = name + "," + message)
    }
}
