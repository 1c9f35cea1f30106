package app.menu.view

import app.config.url.UpdateState
import app.main.update.machine.core.UpdateStateMachine

/** The icon of a menu entry: the one its entry state names (0 = none). */
internal val UpdateState.iconRes: Int
    get() = UpdateStateMachine.instance.forType(type)?.iconRes ?: 0
