/*
 * Keeps TypedEntry objects keyed by their type in one lazily created shared instance. Registering
 * another entry with the same type replaces the earlier one, and looking up an unregistered type
 * returns null.
 */
package app.registry

import app.entry.TypedEntry
import app.strings.StringDecoder

/**
 * 入口注册表
 * 负责统一管理所有类型的入口状态
 */
class EntryRegistry {

    val entries: MutableMap<Int, TypedEntry> by lazy { mutableMapOf() }

    /**
     * 注册入口
     */
    fun register(entry: TypedEntry) {
        // 以type为键注册
        entries[entry.type] = entry
    }

    /**
     * 通过类型获取对应的入口状态
     */
    fun getEntry(type: Int): TypedEntry? {
        return entries[type]
    }

    companion object {
        val instance: EntryRegistry by lazy { EntryRegistry() }

        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 34)
        }
    }
}
