package app.mirorio.home.ui

/** Once the prize dialog closes, the coins fly to the wallet. */
class PrizeDialogCallback(val fragment: AudioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        AudioFragment.startCoinFly(fragment)
    }
}
