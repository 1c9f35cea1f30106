package app.ad.delay

import app.router.EventLogger
import app.media.model.Callback2
import app.ui.config.model.auth.CredentialRequest

class Callback2Setter<T>(val owner: ActivityStateHolder) : Callback2<Any> {

    override fun accept(task: Any) {
        (task as CredentialRequest).value = EventLogger()
        task.setCredentials(owner.createCardSettings().credentialId, owner.createCardSettings().credentialKey)
    }
}
