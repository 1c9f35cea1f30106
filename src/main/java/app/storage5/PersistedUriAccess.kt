package app.storage5

import android.content.Context
import guard.strings.codec.runtime.StringDecoder

/**
 * 持久 URI 访问权限工具类。
 *
 * 职责：
 * - 封装 [hasPersistedReadPermission]：判断当前是否拥有指定 URI 的持久读权限；
 * - 封装 [permissionCallback]：权限状态回调；
 * - 封装 [isAndroidR]：判断是否 Android 11+（API 30）。
 */
object PersistedUriAccess {

    /** 权限状态回调。 */
    var permissionCallback: ((hasPermission: Boolean) -> Unit)? = null

    /**
     * 判断当前是否具有指定 URI 的持久读权限。
     *
     * 低于 Android 11（API 30）时直接返回 true；查询出错时返回 false。
     */
    fun hasPersistedReadPermission(context: Context): Boolean {
        if (!isAndroidR()) return true
        return try {
            context.contentResolver.persistedUriPermissions
                .any { perm ->
                    perm.isReadPermission &&
                        perm.uri.toString() == StringDecoder.decode(byteArrayOf(), 31)
                }
        } catch (e: Exception) {
            @Suppress("PrintStackTrace")
            e.printStackTrace()
            false
        }
    }

    fun isAndroidR(): Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
}
