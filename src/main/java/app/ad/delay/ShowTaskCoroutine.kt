package app.ad.delay

import app.lock.help.SettingsStore
import app.media.model.Callback2
import kotlinx.coroutines.delay

suspend fun showTask(viewModel: ActivityStateHolder, onComplete: Callback2<Boolean>) {
    val items = viewModel.scenesState().currentValue()?.pages
    if (items == null || items.isEmpty()) {
        delay(2000)
        onComplete.accept(true)
        return
    }

    val startTime = System.currentTimeMillis()
    viewModel.taskListLiveData.postValue(items)
    for ((index, item) in items.withIndex()) {
        item.state = 2
        viewModel.countLiveData.postValue(index)
        item.block()
        item.state = 3
        if (index < items.size - 1) {
            viewModel.countLiveData.postValue(index)
        }
    }

    val elapsed = System.currentTimeMillis() - startTime
    if (elapsed > 8000) {
        onComplete.accept(true)
        return
    }

    // Obfuscated text: each byte is chained by XOR to the one before it
    val messageBytes = byteArrayOf()
    for (i in 18 downTo 1) {
        messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
    }
    messageBytes[0] = (messageBytes[0].toInt() xor 44).toByte()
    SettingsStore.getPrefs().log("${ActivityStateHolder.TAG} ${String(messageBytes, Charsets.UTF_8)}")
    viewModel.waitFor(8000 - elapsed)

    val closingBytes = byteArrayOf()
    for (i in 16 downTo 1) {
        closingBytes[i] = (closingBytes[i].toInt() xor closingBytes[i - 1].toInt()).toByte()
    }
    closingBytes[0] = (closingBytes[0].toInt() xor 174).toByte()
    SettingsStore.getPrefs().log("${ActivityStateHolder.TAG} ${String(closingBytes, Charsets.UTF_8)}")
    onComplete.accept(true)
}
