package app.selection.ui

/** Last filter of the document tab's dropdown: sets flag 512, the last of the tab's type ids. */
class AwardDialog(private val fragment: DocumentTabsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.flags.value = 512
    }
}
