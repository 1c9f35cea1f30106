/*
 * Implements ActionCallback for popup scenes. onConfigure sets a centered window with zero values
 * that stays open until closed. createFragment turns a rule name into a numeric scene type, using
 * registered sources or battery state for some names. A negative type is logged and yields null.
 * Otherwise it copies the creator's page data into a PageEntry and hands it to a new
 * ScenesFragment through its arguments.
 */
package app.page.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.battery.BatteryMonitor
import ad.config.model.NameValue as PopupConfig
import app.module.data.router.action.ActionConfig
import app.module.feature.scene.popup.log.impl.PopupLog
import app.module.feature.scene.popup.page.factory.ActionCallback
import app.page.fragment.PageCreator
import app.module.feature.scene.popup.source.registry.SceneSource
import app.module.feature.scene.popup.source.registry.SourceComparator
import app.module.feature.scene.popup.source.registry.SourceRegistry
import app.ad.sdk.core.feature.scenes.delay.ScenesFragment
import app.countlimit.base.CountLimitConfig
import app.strings.builder.impl.BuilderDecoder
import app.strings.codec.bytes.impl.StringDecoder
import guard.text.codec.impl.TextDecoder
import kotlin.random.Random

/**
 * 页面碎片工厂，用于创建不同类型的页面碎片实例
 * 实现ActionCallback接口
 */
class PageFragmentFactory(val creator: PageCreator) : ActionCallback {

    /**
     * 配置窗口参数
     * 
     * @param config CountLimitConfig配置对象，用于存储配置信息
     */
    override fun onConfigure(config: CountLimitConfig) {
        // 设置对齐方式为居中
        config.offset = Gravity.CENTER
        // 四个参数均为0
        config.configure(0, 0, 0, 0)
        config.mode = 1
        // 设置自动关闭为false
        config.autoClose = false
        config.enabled = true
    }

    /**
     * 根据规则创建并返回相应的页面碎片实例
     * 
     * @param rule 规则对象，包含页面规则信息
     * @param params 动作配置
     * @return Fragment 返回创建的页面碎片实例，如果创建失败返回null
     */
    override fun createFragment(rule: PopupConfig.FilterRule, params: ActionConfig): Fragment? {
        // 获取页面数据
        val data = creator.pageData()

        // 根据规则名称确定目标页面类型
        val sceneType = when (rule.name) {
            // Each rule name is compared against decoded strings and mapped to a scene type
            // number. A name that matches no branch gives -1.
            TextDecoder.decode(byteArrayOf(), 176) -> 25

            StringDecoder.decode(byteArrayOf(), 49) -> 23

            // 从可用来源中随机选取一个
            TextDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 8) -> {
                // Only available sources whose config type is 1 are kept. One is picked uniformly
                // at random, and its pageType becomes the scene type. An empty list gives -1, so
                // no fragment is created.
                val sources = SourceRegistry.Companion.getInstance().allSources().values
                    .filter { it.isAvailable(null) && it.sourceConfig().type == 1 }
                    .sortedWith(SourceComparator())
                if (sources.isNotEmpty()) {
                    sources.first()
                    val candidates = ArrayList<SceneSource>()
                    for (source in sources) {
                        candidates.add(source)
                    }
                    candidates.random(Random.Default).sourceConfig().pageType
                } else {
                    -1
                }
            }

            StringDecoder.decode(byteArrayOf(), 109) -> 26

            StringDecoder.decode(byteArrayOf(), 28) -> 15

            StringDecoder.decode(byteArrayOf(), 227) -> 20

            StringDecoder.decode(byteArrayOf(), 196) -> {
                // A charging value of exactly 1 selects 13, and any other value selects 14.
                if (BatteryMonitor.currentState.charging == 1) 13 else 14
            }

            StringDecoder.decode(byteArrayOf(), 71) -> 21

            StringDecoder.decode(byteArrayOf(), 191) -> {
                val level = BatteryMonitor.currentState.level / 10
                SourceRegistry.Companion.getInstance().findSource(17)?.sourceConfig()
                // This branch yields 17 whatever the source lookup returns.
                17
            }

            else -> -1
        }

        // 如果目标页面类型为负数，记录日志并返回null
        if (sceneType < 0) {
            // A negative type means no page could be chosen, so a message containing the type
            // value is logged and the caller receives null.
            val logger = PopupLog.logger()
            val builder = StringBuilder()
            BuilderDecoder.appendDecoded(byteArrayOf(), 68, builder, sceneType)
            logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 180)).toString())
            return null
        }
        
        // 创建页面条目
        val entry = PageEntry(sceneType, rule.hasCloseFlag(), creator.tag)
        
        // 设置各种属性值，均从页面数据中获取
        entry.extra1 = data.param(1)
        entry.extra2 = data.param(2)
        entry.extra3 = data.param(3)
        entry.extra4 = data.param(4)
        entry.label = data.label
        // The params and label are read before update() and the value after it, so reordering
        // these lines changes which state each field captures.
        data.update()
        
        entry.extraValue = data.value

        entry.extras = data.extras()
        entry.creatorEnabled = creator.enabled

        // 创建Bundle并传递页面条目参数
        val bundle = Bundle().apply {
            // Only the fields that PageEntry writes to a parcel survive if these arguments are
            // parceled.
            putParcelable(ScenesFragment.argKey, entry)
        }

        // 返回配置好的页面碎片实例
        return ScenesFragment().apply { arguments = bundle }
    }
}
