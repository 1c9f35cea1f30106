package com.app.scenes.impl.ui.popup.action.response.util

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback
import app.scenes.battery.AudioFragment

/** Makes a popup's page: the popup page that shows the selected popup's texts and buttons, answering (page, confirmed). */
object ResponseFactory {
    fun create(listener: ResultCallback<Fragment, Boolean>): Fragment =
        AudioFragment.create { page, confirmed, _ -> listener.onResult(page, confirmed) }
}
