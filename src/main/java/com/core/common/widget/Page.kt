package com.core.common.widget

/** The pages whose visits are tracked. */
enum class Page {
    MIRORIO
}
