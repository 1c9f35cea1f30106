// Stand-in for the anti-fraud ("safe") SDK com.dn.dg, which no registry serves: the result callback it calls.
package com.dn.dg

import com.dn.dg.data.SafeCtrParams

interface SafeCallback {
    fun result(showSafeDialog: Boolean, safeCtrParams: SafeCtrParams)
}
