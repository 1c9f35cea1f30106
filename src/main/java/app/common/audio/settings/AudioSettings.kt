package app.common.audio.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.seek.state.SeekController

/** The user's gold balance as the phrase page's toolbar shows it: what [SeekController] counts as given. */
class AudioSettings private constructor() {

    private val balance = MutableLiveData(SeekController.getInstance().getPosition())

    fun getSettingsLiveData(): LiveData<Float> = balance

    fun getVolume(): Float = balance.value ?: 0f

    companion object {
        private val shared by lazy { AudioSettings() }

        @JvmStatic
        fun getInstance(): AudioSettings = shared
    }
}
