/*
 * Adds nothing to EventViewModel; CutoutFragment obtains it from its activity.
 */
package quavilor.fragment.cutout

import app.ui.base.vm.EventViewModel

class CutoutViewModel : EventViewModel()
