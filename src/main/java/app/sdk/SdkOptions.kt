/*
 * Bundles two flags, a VersionInfo and three Callable providers, with ConfigProvider and
 * NameProvider as the default configuration and name providers. The data class's generated equals
 * and hashCode cover all seven properties, but toString is replaced with one built from
 * helper-produced labels.
 */
package app.sdk

import java.util.concurrent.Callable
import app.config.ConfigurationFactory.Configuration

/**
 * Only version and classProvider have no default, so every caller must supply them.
 */
data class SdkOptions @JvmOverloads constructor(
                                                val enabled: Boolean = false,
                                                val version: VersionInfo,
                                                val classProvider: Callable<Class<*>>,
                                                val factory: Callable<Configuration> = ConfigProvider,
                                                val verbose: Boolean = false,
                                                val async: Boolean = false,
                                                val nameProvider: Callable<String> = NameProvider
                                                ) {


    /**
     * Appends a helper-produced label before each of the seven properties, in declaration order,
     * so the providers print through their own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 223)).append(enabled)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 14)).append(version)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 52)).append(classProvider)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 202)).append(factory)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 184)).append(verbose)
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 151)).append(async)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 101)).append(nameProvider)
        // The finished builder goes through one more helper call, and that call's result is
        // returned rather than builder.toString().
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 46, builder)
    }
}
