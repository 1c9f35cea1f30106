package app.gl.util;

/** Resource ids the GL helpers name: no resource (0). */
public final class ResourceKeys {
    public static final int EMPTY_ID = 0;

    private ResourceKeys() {
    }
}
