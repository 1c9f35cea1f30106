/*
 * Forwards image-loading calls to an ImageLoaderApi implementation held by the BaseStore base
 * class, and exposes one shared AppTag through getInstance. Each call to display or loadTo goes
 * through resolveDelegate. That method returns the stored implementation, or logs an info line
 * through DefaultLoaderTag and yields null. With no implementation stored, both methods return
 * false without touching the view, so an implementation has to be stored before loads take effect.
 */
package app.image.api

import android.widget.ImageView
import app.base.BaseStore
import app.common.delegate.createLazy
import app.media.model.Callback2
import app.util.StringDecoder
import lib.text.TextDecoder

/**
 * 图片加载API门面：转发给实际的实现类
 */
class AppTag private constructor() : BaseStore<ImageLoaderApi>(), ImageLoaderApi {
    companion object {
        /**
         * 单例持有者
         */
        private val lazyInstance: Lazy<AppTag> = createLazy { AppTag() }

        init {
            // 类加载时解码一次，结果不使用
            StringDecoder.decode(byteArrayOf(), 222)
        }

        /**
         * 获取[AppTag]单例对象
         */
        fun getInstance(): AppTag {
            // The object is built by createLazy on first access, and later calls return that same
            // object.
            return lazyInstance.value
        }
    }

    /**
     * 获取实际的实现类，没有时记录日志并返回null
     */
    private  fun resolveDelegate(callback: Callback2<*>? = null): ImageLoaderApi? {
        // The instance is read on every call, so an implementation stored after an earlier failed
        // call is used by later calls.
        return instance ?: run {
            DefaultLoaderTag.info(StringDecoder.decode(byteArrayOf(), 202),
                TextDecoder.decode( byteArrayOf(), 33) )
            null
        }
    }

    /**
     * 视图加载入口函数，转发到[loadTo]：placeholder 同时用作 placeholder 与 error，其余参数依次后移
     *
     * @param view        需要加载图片的视图
     * @param data        加载的数据，类型为Any
     * @param placeholder 占位图资源ID，默认为0
     * @param error       传给[loadTo]的 width，默认为0
     * @param width       传给[loadTo]的 height，默认为0
     * @return 实现类的加载结果，没有实现类时返回false
     */
    fun loadDefault(
        view: ImageView,
        data: Any,
        placeholder: Int = 0,
        error: Int = 0,
        width: Int = 0,
    ): Boolean = loadTo(view, data, placeholder, placeholder, error, width)

    /**
     *  视图加载入口函数， 调用  [display]：placeholder 同时用作 placeholder 与 error，其余参数依次后移
     */
    fun displayDefault(
        view: ImageView,
        data: Any,
        placeholder: Int = 0,
        error: Int = 0,
        width: Int = 0,
    ): Boolean = display(view, data, placeholder, placeholder, error, width)


    /**
     *  转发给实际实现类的 [display]，没有实现类时返回false
     */
    override fun display(
        view: ImageView,
        data: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int,
    ): Boolean {

        // The safe call skips display when there is no delegate, and the elvis then returns false;
        // a delegate's own false result is passed through unchanged.
        return resolveDelegate()?.display(view, data, placeholder, error, width, height) ?: return false
    }

    /**
     * 转发给实际实现类的 [loadTo]
     *
     * @return 实现类的加载结果，没有实现类时返回false
     */
    override fun loadTo(
        view: ImageView,
        data: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        // Same pattern as display: a missing delegate gives false, otherwise the delegate's result
        // is returned as it is.
        return resolveDelegate()?.loadTo(view, data, placeholder, error, width, height) ?: return false
    }


}
