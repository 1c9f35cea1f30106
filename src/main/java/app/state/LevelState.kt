/*
 * Holds one shared level, read once from the default MMKV store, and exposes it as a LiveData of
 * scale factors. The instance is built on the first read of instance, through a synchronized lazy
 * and LevelStateFactory. The scale LiveData is also lazy: LevelLiveDataFactory wraps levelLiveData
 * in a MediatorLiveData that passes each level through LevelMapper.
 */
package app.state

import app.store.SettingsStore
import app.strings.StringDecoder
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class LevelState private constructor() {

    private val levelLiveData = MutableLiveData<Int>()

    private val scaleLazy = lazy(LevelLiveDataFactory(this))

    val scale: LiveData<Float>
        get() = scaleLazy.value

    init {
        // A missing key decodes to the default 0, which, like any value outside 1..3, becomes
        // level 2.
        val settingLevel = SettingsStore.instanceLazy.value.kv.decodeInt(oOOOoOo0.o0OoOOoO(byteArrayOf(), 85), 0)
        val defaultLevel = when (settingLevel) {
            1, 2, 3 -> settingLevel
            else -> 2
        }
        // setValue must run on the main thread, so the first read of instance must happen there
        // too.
        levelLiveData.setValue(defaultLevel)
    }

    class LevelLiveDataFactory(private val levelState: LevelState) : Function0<LiveData<Float>> {

        override fun invoke(): LiveData<Float> {
            return levelState.levelLiveData.run {
                val mapper = LevelMapper<Int, Float>(this@LevelLiveDataFactory)
                return@run MediatorLiveData<Float>().apply {
                    this.addSource(this@run) { value = mapper.apply(it) }
                }
            }
        }
    }

    object LevelStateFactory : Function0<LevelState> {

        override fun invoke(): LevelState {
            return LevelState()
        }
    }

    companion object {
        private val stateFactory = lazy(LevelStateFactory)
        val instance get() = stateFactory.value

        init {
            // Decodes an obfuscated constant when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }
}
