package ad.manager.loader

import android.os.Handler
import android.os.Looper
import app.session.remote.Session

/** Opens ad request sessions on the main thread, in the order they are dispatched. */
class EventDispatcher private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun dispatch(session: Session) {
        handler.post { session.open() }
    }

    companion object {
        private val shared by lazy { EventDispatcher() }

        @JvmStatic
        fun getInstance(): EventDispatcher = shared
    }
}
