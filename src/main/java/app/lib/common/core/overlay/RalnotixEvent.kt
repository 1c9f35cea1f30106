package app.lib.common.core.overlay

/** What the award overlay reports to [RalnotixManager]'s listener. */
enum class RalnotixEvent {
    ON_REAL_SHOW, OVERLAY_EFFECT_SHOWED, OVERLAY_CHALLENGER_EFFECT_SHOWED, OVERLAY_CHALLENGER_NAME
}
