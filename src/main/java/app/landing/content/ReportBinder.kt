/*
 * Handles clicks on guide items by sending two analytics events tagged with the scene label and
 * then opening the clicked guide. The view model comes from the host of the LandingListController,
 * so it is the host's scene state. The second event's map carries the record label, the clicked
 * item's title and, for one style, all titles joined.
 */
package app.landing.content

import android.view.View
import app.cache.storage.EventBus
import app.ui.dialog2.ItemClickAdapter
import app.cleaner.dialog.BaseScanGuide
import app.ads.loading.ScenesViewModel
import app.ui.base.vm.getViewModel
import app.text.simple.decode.StringDecoder
import app.text.table.decode.StringTableDecoder
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0

class ReportBinder(private val fragment: LandingListController) : ItemClickAdapter.OnItemClickListener<BaseScanGuide> {

    override fun onItemClick(v: View, position: Int, item: BaseScanGuide) {
        val route = item as BaseScanGuide
        val sceneKey = (fragment.host.getViewModel() as ScenesViewModel).getConfig().label

        val map = StringTableDecoder.paramsOf(byteArrayOf(), 169, sceneKey)
        map.put(oOOOoOo0.o0OoOOoO(byteArrayOf(), 225), sceneKey)
        StringTableDecoder.track(byteArrayOf(), 35, EventBus, map)
        val scenes = fragment.host.getViewModel() as ScenesViewModel
        val item2 = scenes.scene
        val rec = item2.getRecord()
        val builder = StringBuilder()
        val idMap = hashMapOf<String, String>()

        // Each title gets a trailing '+', so ids titled A and B give "A+B+", and empty ids give an
        // empty string.
        for (id in item2.ids) {
            val packageName = item2.getTitle(id)
            builder.append(packageName).append('+')
        }
        val style = item2.guideStyle
        // Only style 201 stores the joined titles, 202 stores a fixed decoded value, and any other
        // style adds neither entry.
        when (style) {
            201 -> idMap[StringDecoder.decode(byteArrayOf(), 101)] = builder.toString()
            202 -> idMap[StringDecoder.decode(byteArrayOf(), 242)] = oOOOoOo0.o0OoOOoO(byteArrayOf(), 249)
        }

        idMap[StringDecoder.decode(byteArrayOf(), 9)] = rec.label
        // position is used as an index into ids, so it is expected to fall within its range.
        idMap[oOOOoOo0.o0OoOOoO(byteArrayOf(), 10)] = item2.getTitle(item2.ids[position])
        EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 45), idMap)
        // The guide opens only after both events are dispatched, using the host's context.
        route.checkAndOpen(fragment.host.requireContext())
    }
}
