/*
 * Turns an action code into a navigation. Code -2 goes straight to one route. Any other code is
 * logged, may set the shared MagicItemManager.type, and then navigates to a different route.
 */
package app.magic.camera.result

import app.camera.dispatch.GuideType
import app.camera.dispatch.MagicItemManager
import app.image.gallery.KeyProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.util.StringDecoder
import app.util.text.TextDecoder

/**
 * 结果页动作 Lambda，根据动作码进行路由跳转
 */
object ResultActionLambda : (Any?) -> Unit {
    /**
     * 处理结果动作
     * @param p1 Int 动作码：-2 时直接跳转；其他值记录日志，0-3 时先设置对应类型再跳转
     * @return Unit 无返回值
     */
    override fun invoke(p1: Any?) {

        // The argument must be a Number, so null or any other type throws here. toInt truncates
        // fractions, so 2.7 becomes code 2.
        val actionCode = (p1 as Number).toInt()

        if (actionCode != -2) {
            KeyProvider.EMPTY.createKey().log(StringDecoder.decode(byteArrayOf(), 191) + actionCode)
            
            // 根据动作码设置类型
            if (actionCode == 0) {
                MagicItemManager.type = GuideType.ZERO
            } else if (actionCode == 1) {
                MagicItemManager.type = GuideType.ONE
            } else if (actionCode == 2) {
                MagicItemManager.type = GuideType.TWO
            } else if (actionCode == 3) {
                MagicItemManager.type = GuideType.THREE
            }
            
            // Every code except -2 reaches this line. A code such as 7 skips the type assignments
            // above, so this route sees whichever type was set earlier.
            ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 64)).navigation()

        } else {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 219)).navigation()
        }
    }
}
