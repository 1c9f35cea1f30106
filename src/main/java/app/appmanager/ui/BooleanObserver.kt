package app.appmanager.ui

import support.lifecycle.LiveDataObserver

object BooleanObserver : LiveDataObserver<Boolean> {

    override fun onChanged(value: Boolean?) {

    }
}
