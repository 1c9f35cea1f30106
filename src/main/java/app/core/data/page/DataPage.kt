package app.core.data.page

/** Marks a screen that shows pages of data (the main screen's tab pages). */
interface DataPage
