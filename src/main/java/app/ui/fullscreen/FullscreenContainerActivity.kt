/*
 * Registers the inherited page container under a fullscreen route, adding no behaviour.
 */
package app.ui.fullscreen

import app.page.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity: PageContainerActivity()
