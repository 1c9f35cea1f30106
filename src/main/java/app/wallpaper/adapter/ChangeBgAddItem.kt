package app.wallpaper.adapter

/** The carousel's "add your own" page, which has no picture to apply. */
class ChangeBgAddItem
