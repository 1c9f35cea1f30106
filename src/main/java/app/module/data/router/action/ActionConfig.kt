package app.module.data.router.action

/** The action a popup rule was fired with; the page factory builds its page from the rule alone. */
class ActionConfig
