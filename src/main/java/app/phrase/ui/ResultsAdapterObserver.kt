/*
 * Binds each emitted Message2 to the fragment's two lists, then removes the overlay and restarts
 * the reveal coroutine. The first emission creates an ItemAdapter and an AttachmentAdapter and
 * stores them on the fragment. Later emissions find those adapters and swap in the new data. The
 * fragment's adapter and pendingJob fields carry this state from one emission to the next.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.net.protocol.packet.model.Message2
import app.phrase.databinding.PhraseBinding
import app.phrase.ui.adapter.AttachmentAdapter
import app.phrase.ui.adapter.ItemAdapter
import kotlinx.coroutines.launch

class ResultsAdapterObserver<T>(private val fragment: PhraseNewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val data = value as Message2

        val adapter = fragment.itemAdapter
        // A null adapter means this is the first emission, so a new adapter is created and
        // attached to phraseList.
        if (adapter == null) {
            fragment.itemAdapter = ItemAdapter(data.items)
            (fragment.binding as PhraseBinding).phraseList.adapter = fragment.itemAdapter
        } else {
            adapter.items = data.items
            adapter.notifyDataSetChanged()
        }

        val recyclerAdapter = fragment.recyclerAdapter
        if (recyclerAdapter == null) {
            fragment.recyclerAdapter = AttachmentAdapter(data.attachments)
            (fragment.binding as PhraseBinding).itemList.adapter = fragment.recyclerAdapter
            // The click listener is set only when the adapter is created, so it is attached once
            // rather than on every refresh.
            fragment.recyclerAdapter?.listener = fragment.PhraseItemClickListener()
        } else {
            recyclerAdapter.attachments = data.attachments
            recyclerAdapter.notifyDataSetChanged()
        }

        fragment.removeOverlay()
        // Cancels any reveal started by an earlier emission before launching a new one in the
        // fragment's lifecycleScope.
        fragment.pendingJob?.cancel()
        fragment.pendingJob = fragment.lifecycleScope.launch { LayoutRevealCoroutine(fragment) }
    }
}
