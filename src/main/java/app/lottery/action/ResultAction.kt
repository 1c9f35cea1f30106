/*
 * Int callback that ignores its value. It displays the winner view on the host and then plays the
 * spin sound.
 */
package app.lottery.action

class ResultAction(val host: LotteryDialFragment) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        LotteryDialFragment.showWinnerView(this.host)
        LotteryDialFragment.playSpinSound(this.host)
    }
}
