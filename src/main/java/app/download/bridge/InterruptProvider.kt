/*
 * Declares an ARouter service that builds an Interrupt for a URL and may throw
 * Resources.NotFoundException.
 */
package app.download.bridge

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

interface InterruptProvider: IProvider{
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(url: String): Interrupt
}
