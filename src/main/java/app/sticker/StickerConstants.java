/*
 * Holds DEFAULT_VALUE, set to 0 in a static initializer that also calls StringDecoder.decode once
 * when the class initializes.
 */
package app.sticker;

import core.util.text.codec.StringDecoder;

public class StickerConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(new byte[]{}, 30);
    }
}
