/*
 * Hosts one fragment in the activity's content view. prepareContent looks for the fragment in the
 * shared ItemRegistry under the key "Contain:Fragment" and, failing that, builds it from the class
 * name stored under the same key in this activity's manifest meta-data. When restored is true,
 * onCreate puts the fragment held in the field back into containerId. The toolbar's navigation
 * button and the system back button both go through popFragmentOrFinish.
 */
package app.page

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import core.common.base.lib.ui.R
import core.common.base.lib.ui.activity.BaseActivity
import core.common.base.lib.ui.registry.ItemRegistry
import core.common.base.lib.util.log.LogHelper

/**
 * 页面容器 Activity。
 *
 * 通过 manifest `<meta-data android:name="Contain:Fragment" android:value="包名.实现类" />` 指定 Fragment 类。
 */
@Route(path = "/base/page/container")
open class PageContainerActivity : BaseActivity() {

    override var fragment: Fragment? = null
    /**
     * The standard root content frame, so the fragment fills the whole content area.
     */
    override var containerId = android.R.id.content

    /**
     * 先从 [ItemRegistry] 取要承载的 Fragment，取不到时按 meta-data 中的类名反射创建；返回是否取得 Fragment。
     */
    override fun prepareContent(): Boolean {
        // Creates the registry with a null argument when none exists, so the non-null assertion on
        // the getItem call below cannot fail.
        if (ItemRegistry.instance == null) {
            ItemRegistry.instance = ItemRegistry(null)
        }
        if (ItemRegistry.instance == null) {
            ItemRegistry.instance = ItemRegistry(null)
        }
        // as? gives null when the key is missing or its item is not a Fragment, which leads to the
        // meta-data path.
        fragment = ItemRegistry.instance!!.getItem("Contain:Fragment") as? Fragment
        if (fragment == null) {
            val createFragmentTimeMills = System.currentTimeMillis()
            val info: ActivityInfo? =
                try {
                    // Uses the runtime class (javaClass), so a subclass reads its own manifest
                    // entry; any exception, such as a missing component, leaves info null.
                    packageManager.getActivityInfo(
                        ComponentName(this, javaClass),
                        PackageManager.GET_META_DATA,
                    )
                } catch (e: Exception) {
                    null
                }
            val metaData = info?.metaData

            // A missing or empty class name skips creation and leaves fragment null.
            metaData?.getString("Contain:Fragment")?.takeIf { it.isNotEmpty() }
                ?.let { fragmentImpl ->
                    val clazz =
                        try {
                            // Needs a public no-argument constructor; a failure, or a class that
                            // is not a Fragment, gives null.
                            Class.forName(fragmentImpl).getConstructor().newInstance() as? Fragment
                        } catch (e: Exception) {
                            null
                        }

                    fragment = clazz
                }
            // Logged in milliseconds even when creation failed.
            val createFragmentCostTime = System.currentTimeMillis() - createFragmentTimeMills
            LogHelper.tag("timeUsage").debug("[CreateFragment] cost: $createFragmentCostTime")
        }
        // False means neither source gave a fragment.
        return fragment != null
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Toolbar 返回按钮：有回退栈时弹出，否则结束页面
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener {
            popFragmentOrFinish(this)
        }
        // Enabled from the start (true), so it handles every back press instead of the default
        // behavior.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popFragmentOrFinish(this@PageContainerActivity)
            }
        })
        if (!restored) {
            initFragment()
        } else {
            fragment?.let {
                // replace removes whatever is in containerId and tags the fragment with its class
                // name.
                supportFragmentManager.beginTransaction()
                    .replace(containerId, it, it.javaClass.name)
                    .commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun popFragmentOrFinish(rp: PageContainerActivity) {
            // With two back stack entries, one back press pops one entry; with zero entries, the
            // activity finishes.
            rp.supportFragmentManager.let { fragmentManager ->
                if (fragmentManager.backStackEntryCount > 0) {
                    fragmentManager.popBackStack()
                } else {
                    rp.finish()
                }
            }
        }
    }
}
