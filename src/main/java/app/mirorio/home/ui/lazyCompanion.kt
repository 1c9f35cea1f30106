/*
 * A shared Boolean observer that AudioFragment registers on cardUsed; it ignores every value it
 * receives.
 */
package app.mirorio.home.ui

import androidx.lifecycle.Observer

val lazyCompanion = Observer<Boolean> { _: Boolean -> }
