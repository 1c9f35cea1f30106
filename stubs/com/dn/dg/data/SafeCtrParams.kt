// Stand-in for the anti-fraud ("safe") SDK com.dn.dg, which no registry serves: the control values its result carries.
package com.dn.dg.data

data class SafeCtrParams(var startLR: Boolean = false)
