package app.render.engine.core.util;

import app.gl.util.QuadGeometry;

/** The render quad's corners (the filters' quad) and the texture coordinates that map the whole frame onto it. */
public final class GeometryCoords {
    public static final float[] VERTICES = QuadGeometry.QUAD_VERTICES;

    public static final float[] TEX_COORDS = {
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f
    };

    private GeometryCoords() {
    }
}
