/*
 * Supplies three shared label functions that map a FilterRule to its name, a colon and its value.
 * Every branch builds the same text, so name "dns" and value "1" give "dns:1".
 */
package app.props.console

import ad.config.model.NameValue.FilterRule
import kotlin.jvm.internal.Lambda

// Formats a rule as "name:value"; the three shared instances differ only by marker.
class StateLabelFunction private constructor(private val marker: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The constructor is private, so these instances hold the only markers, 0, 1 and 2, and none
     * of them reaches the else branch.
     */
    companion object {
        val FIRST = StateLabelFunction(0)
        val SECOND = StateLabelFunction(1)
        val THIRD = StateLabelFunction(2)
    }

    override fun invoke(o: Any?): Any {
        return when (this.marker) {
            0 -> {
                val rule = o as FilterRule
                rule.name + ':' + rule.value
            }
            1 -> {
                val rule = o as FilterRule
                rule.name + ':' + rule.value
            }
            2 -> {
                val rule = o as FilterRule
                rule.name + ':' + rule.value
            }
            else -> throw NullPointerException()
        }
    }
}
