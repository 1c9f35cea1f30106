/*
 * Calls DustFragment.startIfIdle only while the fragment's started flag is false, which
 * ShowIntroAction sets to true.
 */
package app.dust.fragment

import app.dust.fragment.IntroViews

class StartIfIdleAction(
    @JvmField val binding: IntroViews,
    @JvmField val fragment: DustFragment
) : Function0<Unit> {

    override fun invoke() {
        if (!fragment.started) {
            DustFragment.startIfIdle(fragment, binding, true)
        }
    }
}
