/*
 * Carries an optional payload of any type alongside a required integer result; @Keep retains it
 * through code shrinking.
 */
package app.model.records

import androidx.annotation.Keep

@Keep
data class Result(
    val data: Any? = null,
    var result: Int
)
