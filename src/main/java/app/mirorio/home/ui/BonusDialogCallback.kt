package app.mirorio.home.ui

/** Once the bonus dialog closes, the coins fly to the wallet. */
class BonusDialogCallback(val fragment: AudioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        AudioFragment.startCoinFly(fragment)
    }
}
