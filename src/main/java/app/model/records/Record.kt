/*
 * Describes one record by a numeric type and level, a title, a label and an optional attached view
 * item.
 */
package app.model.records

import app.media.model.ViewItem

/**
 * With the defaults, type and level are zero and extra is null.
 */
data class Record(

    /**
     * 当前记录的类型。
     */
    var type: Int = 0,

    /**
     * 当前记录的等级。
     */
    var level: Int = 0,

    /**
     * 当前记录的标题。
     */
    var title: String = "",

    /**
     * 当前记录的标签。
     */
    var label: String = "",

    /**
     * 当前记录所携带的额外附加数据。
     */
    var extra: ViewItem? = null,
)
