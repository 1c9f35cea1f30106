/*
 * A no-op lambda for places where a callback must be passed.
 */
package app.notify.cover

val UnitProvider : () -> Unit = {}
