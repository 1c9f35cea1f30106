package app.content.news

import androidx.lifecycle.LifecycleOwner as o0ooo00o_2
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable as oOO0Oo0o_2

interface NewsLoader {
    fun load(): oOO0Oo0o_2<Fragment>

    fun setCallback(callback: o0ooo00o_2)
}
