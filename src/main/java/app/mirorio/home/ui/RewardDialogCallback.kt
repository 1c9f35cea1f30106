package app.mirorio.home.ui

/** Once the reward dialog of [value] coins closes, the coins fly to the wallet. */
class RewardDialogCallback(val fragment: AudioFragment, val value: Float) : (Int) -> Unit {
    override fun invoke(result: Int) {
        AudioFragment.startCoinFly(fragment)
    }
}
