package app.request.model

/** An app in the notification cleaner's app list: its package ([caption]), its name, and whether its notifications are collected ([expanded]). */
class IconItem(val caption: String, val label: CharSequence, var expanded: Boolean)
