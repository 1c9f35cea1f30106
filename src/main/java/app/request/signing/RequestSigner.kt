package app.request.signing

import android.provider.Settings
import app.cache.storage.AppInitializer
import app.framework.base.application.di.holder.AppComponentHolder
import app.util.text.codec.GlLayer
import o00OO0oo.oO0oo_2
import protect.strings.runtime.codec.StringDecoder

// 创建参数比较器实例，保持全局唯一
private val keyComparator = KeyComparator()

// 生成签名：将参数按 key 升序排列后拼接并附加 appKey 计算摘要，摘要追加到参数中后对整体重新编码返回
fun sign(params: MutableList<Pair<String, String>>): String {
    params.sortWith(keyComparator)
    val appInfo = AppInitializer.appInfo
    val plain =
        StringBuilder(params.joinParams())
            .append(StringDecoder.decode(byteArrayOf(), 39))
            .append(appInfo.appKey)
            .toString()
    val codec = oO0oo_2.O00ooo0O
    val md5String = codec.oO0oOo0O(plain).oO0oo().o00OO()
    val signKey = StringDecoder.decode(byteArrayOf(), 231)
    params.add(Pair(signKey, md5String))
    return codec.oO0oOo0O(params.joinParams()).o0oo0o0()
}

// 过滤掉 key 或 value 为空的项，其余以 key=value 形式拼接成签名输入字符串
fun List<Pair<String, String>>.joinParams(): String =
    this.asSequence()
        .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
        .joinToString(GlLayer.decode(byteArrayOf(), 208)) { "${it.first}=${it.second}" }

// 构建基础参数列表，填充应用信息、设备信息及环境信息
fun buildBaseParams(): List<Pair<String, String>> {
    val appInfo = AppInitializer.appInfo
    val androidId: String = if (AppInitializer.debugReady) {
        Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context.contentResolver,
            GlLayer.decode(byteArrayOf(), 40)
        )
    } else {
        ""
    }
    return listOf(
        Pair(StringDecoder.decode(byteArrayOf(), 242), appInfo.serverUrl),
        Pair(GlLayer.decode(byteArrayOf(), 80), appInfo.sessionId),
        Pair(GlLayer.decode(byteArrayOf(), 216), appInfo.appId),
        Pair(StringDecoder.decode(byteArrayOf(), 120), appInfo.projectId),
        Pair(StringDecoder.decode(byteArrayOf(), 15), GlLayer.decode(byteArrayOf(), 60)),
        Pair(StringDecoder.decode(byteArrayOf(), 95), System.currentTimeMillis().toString()),
        Pair(GlLayer.decode(byteArrayOf(), 28), appInfo.channel),
        Pair(GlLayer.decode(byteArrayOf(), 76), appInfo.deviceId),
        Pair(StringDecoder.decode(byteArrayOf(), 33), appInfo.oaid),
        Pair(GlLayer.decode(byteArrayOf(), 176), appInfo.lsn),
        Pair(StringDecoder.decode(byteArrayOf(), 0), androidId)
    )
}

// 自定义比较器，按 key 字典序比较键值对，null 项排在最后
private class KeyComparator : Comparator<Pair<String, String>?> {
    override fun compare(
        left: Pair<String, String>?,
        right: Pair<String, String>?
    ): Int = when {
        left == null && right == null -> 0
        left == null -> 1
        right == null -> -1
        else -> left.first.compareTo(right.first)
    }
}
