package app.router.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** ARouter service that opens the H5 "draw" page (app.h5.play.H5PlayService). */
interface H5DrawService : IProvider {
    fun openH5Draw(context: Context): Boolean
}
