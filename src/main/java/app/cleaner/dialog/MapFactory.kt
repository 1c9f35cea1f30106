/*
 * Function object that returns a new empty insertion-ordered LinkedHashMap on every call.
 */
package app.cleaner.dialog

import kotlin.jvm.internal.Lambda

object MapFactory : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = LinkedHashMap<Any?, Any?>()
}
