// Stand-in for the rxpermissions library's Permission (no registry serves it): one permission's request result.
package oO0O0Oo.oOOoOoo0.oOOOoOo0

class oOOOoOo0(
    @JvmField val name: String,
    /** granted */
    @JvmField val o0oo0o0: Boolean,
    /** shouldShowRequestPermissionRationale */
    @JvmField val oO0oOo0O: Boolean
)
