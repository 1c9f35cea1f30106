/*
 * Builds the fragment's lazily created `MultiTypeAdapter`, registering `MineDetailAdapter` to
 * render every `RecordKey` item.
 */
package app.mine.detail

import app.mine.adapter.detail.MineDetailAdapter
import app.model.RecordKey
import com.drakeet.multitype.MultiTypeAdapter

object HomeDetailViewModelFactory : () -> MultiTypeAdapter {

    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter().apply {
        register(RecordKey::class, MineDetailAdapter())
    }

}
