package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardDialogMode
import app.cache.storage.EventBus
import app.net.protocol.packet.model.ConfigItem
import app.net.protocol.packet.model.Tag
import app.phrase.data.PanelController
import app.seek.state.SeekController
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

internal suspend fun suspendLoadPhrase(
    owner: PhraseViewModel,
    request: ConfigItem,
    item: Tag,
    activity: FragmentActivity
) {
    val check = owner.repository.phraseService.checkAnswer(request.key, item.name)

    if (check) {
        val isCorrect = request.key == item.name

        owner.currentPhrase.getRecord()?.let { data ->
            data.snapshot.count++
            if (isCorrect) data.snapshot.index++
            if (isCorrect) data.snapshot.size++

            data.marker.index++
            if (isCorrect) data.marker.offset++

            owner.repository.phraseDao.updateSnapshot(data.snapshot)
            owner.repository.phraseDao.insertMarker(data.marker)

            owner.currentPhrase.update(data)
        }

        if (!isCorrect) {
            EventBus.logError(oOOOoOo0.o0OoOOoO(byteArrayOf(),175))
        }

        val panel = owner.lazyState.value as PanelController
        var delta = 0f
        val curRequest = owner.currentPhrase.getRecord()
        var remaining: Int = if (curRequest == null) 0 else curRequest.snapshot.limit - curRequest.snapshot.count

        // A delta is only computed for a correct answer while the limit is not yet reached
        if (isCorrect && remaining > 0) {
            val controller = SeekController.instance
            val data = controller.ensureModel()
            delta = SeekController.computeDelta(data, false, 1)
        }

        val mode: AwardDialogMode = if (isCorrect) AwardDialogMode.CORRECT else AwardDialogMode.WRONG
        panel.mode = mode
        panel.listener?.update(delta, remaining, mode)
        panel.show(delta, activity)

    } else {
        owner.showToast(oOOOoOo0.o0OoOOoO(byteArrayOf(),150))
    }

    owner.isReady = false
}
