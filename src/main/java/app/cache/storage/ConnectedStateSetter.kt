package app.cache.storage

import O00ooo0O.o0oo0oo.oO0oOo0O.oOOOoOo0
import O00ooo0O.o0oo0oo.oo0ooOOO_2
import app.media.model.Callback2

internal object ConnectedStateSetter : Callback2 {
     override fun accept(a: Any) {
         // 设置为 CONNECTED 状态
         (a as oOOOoOo0).oOOOoOo0 = oo0ooOOO_2.CONNECTED
     }
 }
