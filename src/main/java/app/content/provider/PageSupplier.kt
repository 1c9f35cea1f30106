/*
 * Supplies a fragment on demand and may throw a RuntimeException.
 */
package app.content.provider

import androidx.fragment.app.Fragment

interface PageSupplier {
    @Throws(RuntimeException::class)
    fun get(): Fragment
}
