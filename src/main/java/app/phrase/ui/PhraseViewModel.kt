/*
 * Holds the phrase screen's state as LiveData and acts as the PanelController listener. Creating
 * the view model starts two coroutines, one running AwardDialog and one calling loadData. Progress
 * callbacks decide whether resultCode is posted, loadData runs again and finishCount grows.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.phrase.feature.common.dialog.AwardMode as PlayState
import app.base.viewmodel.BaseViewModel
import app.base.core.common.di.holder.AppComponentHolder
import app.phrase.data.PanelController
import app.phrase.data.PhraseRepository
import app.net.protocol.packet.model.ConfigItem
import app.net.protocol.packet.model.Message2
import app.net.protocol.packet.model.RecordPair
import app.net.protocol.packet.model.Tag
import app.strings.builder.appendDecoded
import app.strings.cipher.decode
import app.text.decodeText
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), PanelController.Callback2 {
    companion object {
        const val INITIAL_STATE: Int = 0

        init {
            decode(byteArrayOf(), 10)
        }
    }

    /**
     * The controller is created on first access. Only after something reads lazyState does this
     * view model start receiving its callbacks.
     */
    val lazyState: PanelController by lazy {
        val update = PanelController()
        update.listener = this
        update
    }

    val repository: PhraseRepository by lazy {
        PhraseRepository()
    }

    var isReady: Boolean = false
    @Volatile
    var isComplete: Boolean = false
    val phrases: MutableLiveData<Message2> =  MutableLiveData<Message2>()
    val currentPhrase: MutableLiveData<RecordPair> = MutableLiveData<RecordPair>()
    val uiEvents: MutableLiveData<ConfigItem> = MutableLiveData<ConfigItem>()
    val resultCode: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Starts at 0, so the first increment gives 1.
     */
    val finishCount: MutableLiveData<Int> = MutableLiveData<Int>(0)

    init {
        launch {
            AwardDialog(this@PhraseViewModel)
        }
        launch {
            loadData()
        }
    }

    fun findSelectedItem(): Tag? {
        val root = phrases.value ?: run {
            val tag: String = decode(byteArrayOf(), 40)
            Log.i(tag, decodeText(byteArrayOf(), 196))
            return null
        }
        // Returns the first attachment whose name equals the root's label, or null if none
        // matches.
        return root.attachments.firstOrNull {
            it.name == root.label
        }
    }

    fun showToast(string: String) {
        val toast = Toast.makeText(AppComponentHolder.baseAppComponent.context(), string,
            0)
        toast.show()
    }

    override fun onValueChanged(progress: Float) {
        val tag = decodeText(byteArrayOf(), 247)
        val completeLabel = decode(byteArrayOf(), 134)
        val progressLabel = decodeText(byteArrayOf(), 68)
        Log.i(tag, completeLabel + isComplete + progressLabel + progress)

        launch {
            // For example, progress 0.5 with isComplete true posts 1 and then waits 300 ms.
            // Progress 0 skips both steps.
            if (progress > 0) {
                resultCode.value = if (isComplete) 1 else 2
                delay(300)
            }
            // isComplete is read again after the delay, so a change during the wait decides the
            // reload independently of the posted code.
            if (isComplete) {
                launch {
                    loadData()
                }
                // A null value counts as 0.
                val count = finishCount.value?:0
                finishCount.value = count+1
            }
        }
    }

    override fun onStateChanged(
        id: Float,
        size: Int,
        playState: PlayState
    ) {
        val tag = decode(byteArrayOf(), 229)
        val builder = StringBuilder()
        builder.append(decodeText(byteArrayOf(), 124))
        builder.append(id)
        appendDecoded(byteArrayOf(), 119, builder, size)
        Log.i(tag, builder.append(decode(byteArrayOf(), 124)).append(playState).toString())
    }
}
