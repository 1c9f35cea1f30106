/*
 * Holds a constant NONE set to zero. Loading the class also runs four decoder calls, each on an
 * empty byte array with a distinct number.
 */
package app.databinding4;

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0;

import app.util.text.codec.GlLayer;

public final class StringKeys {

    public static final int NONE;

    static {
        NONE = 0;
        // The results of these decoder calls are discarded.
        oOOOoOo0.o0OoOOoO(new byte[]{}, 177);
        oOOOoOo0.o0OoOOoO(new byte[]{}, 228);
        oOOOoOo0.o0OoOOoO(new byte[]{}, 234);

        GlLayer.StringDecoder.decode(new byte[]{}, 168);
    }
}
