package app.gl.util;

/** The full-screen quad the filters draw: x, y of its four corners in clip space, as a triangle strip. */
public final class QuadGeometry {
    public static final float[] QUAD_VERTICES = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };

    private QuadGeometry() {
    }
}
