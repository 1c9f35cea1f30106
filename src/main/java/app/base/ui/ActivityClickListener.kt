package app.base.ui

/** A screen that handles its toolbar's back button. */
interface ActivityClickListener {
    fun onBackClick()
}
