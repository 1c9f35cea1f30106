/*
 * Holds a progress value that starts at a random number and builds a three-step PageGroup around
 * it. Each step's suspending block waits 700 ms, lowers progress to a fixed share of the starting
 * value and returns true.
 */
package app.quiz.scenes.ui

import androidx.lifecycle.MutableLiveData
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.ui.base.vm.EventViewModel
import kotlinx.coroutines.delay
import java.util.ArrayList

class CoolDownViewModel : EventViewModel() {

    val progress = MutableLiveData<Int>()

    init {
        // Both ends of the range are included, so progress starts anywhere from 24 to 48.
        progress.value = (24..48).random()
    }

    fun getTaskData(): PageGroup {
        // Progress is read once per call, so all three steps scale this same value, and a null
        // value gives 0.
        val integer = progress.value?: 0
        val total = integer
        val list = ArrayList<StepConfig>()
        System.currentTimeMillis()
        list.add(StepConfig(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 66)) {
            delay(700L)
            // With total 40 the steps set 38, 36 and 34; toInt truncates, so a total of 25 gives
            // 23, 22 and 21.
            progress.value = (total * 0.95f).toInt()
            true
        })
        list.add(StepConfig(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 18)) {
            delay(700L)
            progress.value = (total * 0.9f).toInt()
            true
        })
        list.add(StepConfig(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 25)) {
            delay(700L)
            progress.value = (total * 0.85f).toInt()
            true
        })
        return PageGroup(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 126), "", list)
    }

    companion object {
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 124)
        }
    }
}
