package app.entry

/**
 * 入口信息封装
 */
data class TypedEntry(
    // 引导类型
    val type: Int,
    // 判断该入口对应页面是否可用
    val enabledProvider: () -> Boolean,
)
