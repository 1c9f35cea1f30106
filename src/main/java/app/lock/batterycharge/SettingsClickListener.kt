package app.lock.batterycharge

/** The settings icon's click (show or close the settings popup) is [IconClickListener]. */
typealias SettingsClickListener = IconClickListener
