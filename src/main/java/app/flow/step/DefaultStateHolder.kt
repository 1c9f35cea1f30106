/*
 * AudioFragment subclass with an empty no-argument constructor and no behaviour of its own.
 */
package app.flow.step

import app.media.player.ui.screen.base.fragment.AudioFragment

class DefaultStateHolder : AudioFragment {
    constructor() {
    }
}
