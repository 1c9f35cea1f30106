/*
 * Holds the list LiveData that PointFragment observes; points starts as the same object as
 * pointsData, so values set on either reach observers until points is reassigned.
 */
package app.fragment.point

import androidx.lifecycle.MutableLiveData
import app.net.ServiceHolder
import app.binding2.SceneModel.TypeHolder
import app.ui.base.vm.EventViewModel

class PointViewModel : EventViewModel() {

    /**
     * ServiceHolder is created only on the first modelLazy.value read.
     */
    val modelLazy: Lazy<Any> = lazy(PointViewModelFactory)

    // 列表数据，points 默认指向它
    val pointsData = MutableLiveData<List<TypeHolder>>()
    var points: MutableLiveData<(List<TypeHolder>)> = pointsData

    private object PointViewModelFactory : () -> Any {
        override fun invoke(): Any = ServiceHolder()
    }
}
