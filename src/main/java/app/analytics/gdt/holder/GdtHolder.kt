package app.analytics.gdt.holder

import app.analytics.gdt.switches.NoopGdtSwitch
import app.analytics.gdt.switches.ProviderGdtSwitch
import app.device.vendor.check.VendorChecks
import support.text.codec.decode.TextDecoder

/**
 * Holds the switch implementation: the content-provider backed one when
 * [VendorChecks.isVendorEnabled] is true, otherwise a no-op fallback.
 */
class GdtHolder private constructor() {

    @JvmField
    val implLazy = lazy {
        if (VendorChecks.isVendorEnabled()) ProviderGdtSwitch() else NoopGdtSwitch()
    }

    companion object {
        @JvmField
        val instanceLazy = lazy { GdtHolder() }

        init {
            TextDecoder.decode(byteArrayOf(), 162)
        }

        fun getInstance(): GdtHolder = instanceLazy.value
    }
}
