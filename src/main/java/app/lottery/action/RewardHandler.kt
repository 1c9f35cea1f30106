/*
 * Discards the Int it receives. It shows the owner's winner view, then the spin sound plays.
 */
package app.lottery.action

class RewardHandler(val owner: LotteryDialFragment) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        LotteryDialFragment.showWinnerView(this.owner)
        LotteryDialFragment.playSpinSound(this.owner)
    }
}
