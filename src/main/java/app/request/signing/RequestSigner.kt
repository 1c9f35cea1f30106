/*
 * Builds and signs request parameters. buildBaseParams gathers app, device and time values as
 * pairs. sign sorts a caller's list by key, hashes the joined pairs plus the app key with MD5,
 * appends the digest as one more pair and returns the Base64 of the whole joined string.
 * joinParams serializes for both steps, so the hash input and the output both skip pairs with an
 * empty key or value.
 */
package app.request.signing

import android.provider.Settings
import app.cache.storage.AppInitializer
import app.base.core.common.di.holder.AppComponentHolder
import app.util.text.codec.GlLayer
import okio.ByteString.Companion.encodeUtf8
import protect.strings.runtime.codec.StringDecoder

// 创建参数比较器实例，保持全局唯一
private val keyComparator = KeyComparator()

// 生成签名：将参数按 key 升序排列后拼接并附加 appKey 计算摘要，摘要追加到参数中后对整体重新编码返回
fun sign(params: MutableList<Pair<String, String>>): String {
    // Sorting in place changes the caller's list, and gives the same joined string for the same
    // pairs in any input order.
    params.sortWith(keyComparator)
    val appInfo = AppInitializer.appInfo
    val plain =
        StringBuilder(params.joinParams())
            .append(StringDecoder.decode(byteArrayOf(), 39))
            .append(appInfo.getAppKey())
            .toString()
    // The app key only enters the digest, never the returned string; okio's hex gives a lowercase
    // 32-character MD5.
    val md5String = plain.encodeUtf8().md5().hex()
    val signKey = StringDecoder.decode(byteArrayOf(), 231)
    // The digest pair is added after hashing, so it is not part of its own input, and it stays
    // last without re-sorting.
    params.add(Pair(signKey, md5String))
    return params.joinParams().encodeUtf8().base64()
}

// 过滤掉 key 或 value 为空的项，其余以 key=value 形式拼接成签名输入字符串
fun List<Pair<String, String>>.joinParams(): String =
    this.asSequence()
        .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
        .joinToString(GlLayer.decode(byteArrayOf(), 208)) { "${it.first}=${it.second}" }

// 构建基础参数列表，填充应用信息、设备信息及环境信息
fun buildBaseParams(): List<Pair<String, String>> {
    val appInfo = AppInitializer.appInfo
    // Outside the debugReady state the ID is an empty string, which joinParams drops, so this pair
    // never reaches the signature.
    val androidId: String = if (AppInitializer.debugReady) {
        Settings.Secure.getString(
            AppComponentHolder.baseAppComponent.context().contentResolver,
            GlLayer.decode(byteArrayOf(), 40)
        )
    } else {
        ""
    }
    return listOf(
        Pair(StringDecoder.decode(byteArrayOf(), 242), appInfo.getServerUrl()),
        Pair(GlLayer.decode(byteArrayOf(), 80), appInfo.getSessionId()),
        Pair(GlLayer.decode(byteArrayOf(), 216), appInfo.getAppId()),
        Pair(StringDecoder.decode(byteArrayOf(), 120), appInfo.getProjectId()),
        Pair(StringDecoder.decode(byteArrayOf(), 15), GlLayer.decode(byteArrayOf(), 60)),
        Pair(StringDecoder.decode(byteArrayOf(), 95), System.currentTimeMillis().toString()),
        Pair(GlLayer.decode(byteArrayOf(), 28), appInfo.getChannel()),
        Pair(GlLayer.decode(byteArrayOf(), 76), appInfo.getDeviceId()),
        Pair(StringDecoder.decode(byteArrayOf(), 33), appInfo.getOaid()),
        Pair(GlLayer.decode(byteArrayOf(), 176), appInfo.getLsn()),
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
