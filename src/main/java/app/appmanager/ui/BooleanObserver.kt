package app.appmanager.ui

import androidx.lifecycle.Observer as LiveDataObserver

object BooleanObserver : LiveDataObserver<Boolean?> {

    override fun onChanged(value: Boolean?) {

    }
}
