/*
 * Grades a chosen tag against a config item's key and updates and persists the current phrase's
 * counters. It then sets up and shows the award panel. Answers that fail the repository check only
 * show a toast. After either branch, isReady is set back to false.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.phrase.feature.common.dialog.AwardMode as AwardDialogMode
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
    // This check gates everything below. When it fails, no counters change and no panel appears.
    val check = owner.repository.db.checkAnswer(request.key, item.name)

    if (check) {
        // Correctness is exact string equality of key and name, decided apart from the database
        // check.
        val isCorrect = request.key == item.name

        // Counters change only when currentPhrase holds a value. Every graded answer increments
        // count and detail.index. A correct one also increments snapshot.index, snapshot.size and
        // detail.offset.
        owner.currentPhrase.value?.let { data ->
            data.snapshot.count++
            if (isCorrect) data.snapshot.index++
            if (isCorrect) data.snapshot.size++

            data.detail.index++
            if (isCorrect) data.detail.offset++

            owner.repository.cache.updateSnapshot(data.snapshot)
            owner.repository.cache.insertMarker(data.detail)

            owner.currentPhrase.value = data
        }

        if (!isCorrect) {
            EventBus.logError(oOOOoOo0.o0OoOOoO(byteArrayOf(),175))
        }

        val panel = owner.lazyState as PanelController
        var delta = 0f
        val curRequest = owner.currentPhrase.value
        // This uses the count after the increment. For example, limit 10 and count 7 give
        // remaining 3. A null phrase gives 0, so no delta is computed.
        var remaining: Int = if (curRequest == null) 0 else curRequest.snapshot.limit - curRequest.snapshot.count

        // A delta is only computed for a correct answer while the limit is not yet reached
        if (isCorrect && remaining > 0) {
            val controller = SeekController.getInstance()
            val data = controller.ensureModel()
            delta = SeekController.computeDelta(data, false, 1)
        }

        val mode: AwardDialogMode = if (isCorrect) AwardDialogMode.CORRECT else AwardDialogMode.WRONG
        panel.mode = mode
        // Wrong answers, or correct ones with remaining at or below zero, pass a delta of 0f.
        panel.listener?.onStateChanged(delta, remaining, mode)
        panel.show(delta, activity)

    } else {
        owner.showToast(oOOOoOo0.o0OoOOoO(byteArrayOf(),150))
    }

    owner.isReady = false
}
