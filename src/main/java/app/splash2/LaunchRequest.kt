package app.splash2

import android.os.Bundle

/** Holder of the launch request of a link or app target. */
class LaunchRequest {
    /** What to open ([target], a URI), with the extras put on its intent and the activity options it starts with. */
    class LaunchParams(val target: String) {
        var extra: Bundle? = null
        var options: Bundle? = null
    }
}
