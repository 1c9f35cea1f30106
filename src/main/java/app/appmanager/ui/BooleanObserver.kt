/*
 * Observer for nullable Boolean values that ignores every change.
 */
package app.appmanager.ui

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {

    }
}
