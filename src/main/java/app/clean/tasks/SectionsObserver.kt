/*
 * Binds each emitted Config to the fragment's holder, then walks the filter items. Items whose
 * type is not 1 go straight to the list presenter's item adapter. A type-1 item is sized: small
 * ones hide the section list, show the other view and send a tracking event chosen by section
 * type. Larger ones rebuild the presenter's sections by grouping children by category and refresh
 * the adapter.
 */
package app.clean.tasks

import androidx.lifecycle.Observer
import android.view.View
import android.widget.LinearLayout
import app.tracking.EventTracker
import app.clean.tasks.SizeClassifier.SizeLevel
import app.guard.strings.impl.core.StringDecoder
import app.media.model.Config
import app.media.model.MediaItem
import app.model.records.Payload
import runtime.strings.text.cipher.StringCipher

internal class SectionsObserver<T>(val host: CleanFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast throws ClassCastException if any other type is emitted.
        val config = t as Config
        host.holder.bind(host.holder.context, config)

        // A null filter or item list skips all section work, leaving only the holder binding.
        config.filter?.items?.forEach {
            if (it.type != 1) {
                CleanFragment.requireListPresenter(host)
                    .updateItemAdapter(it.type!!, it)
            } else {
                val presenter = CleanFragment.requireListPresenter(host)
                // Built per type-1 item and invoked with the rebuilt section list before the
                // adapter refresh.
                val times = SelectionUpdater(this)
                // Under 1000 KB is small, under 50 MB medium, anything else large
                val level = when {
                    // For example, 2,000,000 bytes fails this 1,024,000 test but passes the
                    // 52,428,800 test, so it is MEDIUM.
                    it.size < 1024 * 1000L -> SizeLevel.SMALL

                    it.size < 50 * 1024 * 1024L -> SizeLevel.MEDIUM

                    else -> SizeLevel.LARGE
                }
                if (level == SizeLevel.SMALL) {
                    presenter.binding.layout.visibility = LinearLayout.GONE
                    presenter.binding.view.visibility = View.VISIBLE
                    // Section types 2 and 4 get their own key; every other type shares the
                    // fallback.
                    val key = when (presenter.sectionType) {
                        2 -> StringCipher.decrypt(byteArrayOf(), 75)
                        4 -> StringCipher.decrypt(byteArrayOf(), 36)
                        else -> StringCipher.decrypt(byteArrayOf(), 15)
                    }
                    EventTracker.trackPairEvent(
                        StringDecoder.decode(byteArrayOf(), 117),
                        key
                    )
                } else {
                    presenter.binding.layout.visibility = LinearLayout.VISIBLE
                    presenter.binding.view.visibility = View.GONE
                    // Cleared first so sections from earlier emissions do not pile up.
                    presenter.items.clear()
                    // groupBy keeps categories in first-seen order; a null child list leaves the
                    // sections empty.
                    it.children?.groupBy {
                        (it as MediaItem).category
                    }?.forEach { c ->
                        val title = when (c.key) {
                            1 -> presenter.sectionAdapter?.fragment
                            4 -> presenter.sectionAdapter?.user
                            else -> presenter.sectionAdapter?.password
                        } ?: ""
                        // Children of 300 and 700 bytes give a section total of 1000.
                        var totalSize = 0L
                        val children = arrayListOf<MediaItem>().apply {
                            c.value.forEach {
                                totalSize += it.size
                                add(it)
                            }
                        }
                        presenter.items.add(
                            Payload(
                                false,
                                title,
                                totalSize,
                                children
                            )
                        )
                    }
                    presenter.itemAdapter.items = presenter.items

                    times(presenter.items)
                    presenter.itemAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
