package app.content.news

import O00ooo0O.o0O0oO0.o0ooo00o_2
import androidx.fragment.app.Fragment
import o0OoooO0.oOOOoOo0.oOOOoOo0.o0oo0o0.oOO0Oo0o_2

interface NewsLoader {
    fun load(): oOO0Oo0o_2<Fragment>

    fun setCallback(callback: o0ooo00o_2)
}
