/*
 * Computes the quad vertices and texture coordinates that fit a frame of frameWidth×frameHeight
 * into a view of viewWidth×viewHeight, and owns the filters that draw it, keyed by slot.
 * createFilters builds the buffers and puts filters in slots 0, 1 and 8. updateCoordinates then
 * fills vertexBuffer and texCoordBuffer for the current scaleType, and sizeFilters passes the
 * sizes to the filters in slots 0 to 9. The four size fields are written from outside, and the
 * frame sizes must be nonzero before updateCoordinates runs.
 */
package app.render.gl.thread;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.camera.control.GlobalState;
import app.gfx.effect.OverlayView;
import app.gl.filter.Gles30ShaderProgram;
import app.gl.filter.OffscreenFilter;
import app.render.engine.core.util.GeometryCoords;
import app.gl.util.GlUtils;

public class FrameDrawer {

    /**
     * Only keys 0 to 9 are visited by sizeFilters and releaseFilters.
     */
    public SparseArray<OffscreenFilter> filters = new SparseArray<>();

    public GlobalState defaultFilter;

    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public int viewWidth, viewHeight;
    public int frameWidth, frameHeight;
    public FloatBuffer vertexBuffer, texCoordBuffer;
    /**
     * The default buffers keep the unchanged geometry; updateCoordinates never rewrites them.
     */
    public FloatBuffer defaultVertexBuffer, defaultTexCoordBuffer;


    public FrameDrawer() {
        defaultFilter = GlobalState.instance;
    }

    public final void createBuffers() {
        // Releasing first lets a repeat call replace the old buffers rather than keep them
        // alongside new ones.
        releaseBuffers();

        float[] vertices = GeometryCoords.VERTICES;
        vertexBuffer = GlUtils.toFloatBuffer(vertices);
        texCoordBuffer = GlUtils.toFloatBuffer(GeometryCoords.TEX_COORDS);
        defaultVertexBuffer = GlUtils.toFloatBuffer(vertices);
        defaultTexCoordBuffer = GlUtils.toFloatBuffer(GeometryCoords.TEX_COORDS);
    }

    public final void releaseBuffers() {
        if (defaultVertexBuffer != null) {
            defaultVertexBuffer.clear();
            defaultVertexBuffer = null;
        }
        if (defaultTexCoordBuffer != null) {
            defaultTexCoordBuffer.clear();
            defaultTexCoordBuffer = null;
        }
        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }
    }

    public final float flipCoordinate(float toFlip, float coordinate) {
        // Any nonzero toFlip picks the far edge: a texture coordinate of 1 turns an offset of
        // 0.342 into 0.658, while 0 keeps 0.342.
        return toFlip != 0 ? (1f - coordinate) : coordinate;
    }

    public final void updateCoordinates() {
        float[] texCoords = GeometryCoords.TEX_COORDS;
        float[] vertices = GeometryCoords.VERTICES;

        float ratioW, ratioH, scale;
        float flippedX = 0f;
        float flippedY = 0f;

        // Scale that makes the frame cover the view
        scale = Math.max((float) (viewWidth) / frameWidth, (float) (viewHeight) / frameHeight);
        // Example: view 1080×1920 and frame 1920×1080 give scale = max(0.5625, 1.778) = 1.778,
        // frameW = 3413 and frameH = 1920, so ratioW ≈ 3.16 and ratioH = 1; a zero size makes
        // these infinite or NaN.
        int frameW = Math.round(frameWidth * scale);
        int frameH = Math.round(frameHeight * scale);
        ratioW = (float) (frameW) / viewWidth; // frame-to-view ratio
        ratioH = (float) (frameH) / viewHeight;

        float[] outputVertices = null, outputTexCoords = null;
        if (scaleType == ScaleType.FIT) {
            outputVertices = new float[] {
                    vertices[0] / ratioH, vertices[1] / ratioW, vertices[2] / ratioH, vertices[3] / ratioW,
                    vertices[4] / ratioH, vertices[5] / ratioW, vertices[6] / ratioH, vertices[7] / ratioW
            };
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // Half of the overflow is cut from each side: with ratioW ≈ 3.16, flippedX = (1 −
            // 0.316) / 2 ≈ 0.342, so x samples 0.342 to 0.658, and ratioH = 1 gives flippedY = 0,
            // the full height.
            flippedX = (1f - (1f / ratioW)) / 2f;
            flippedY = (1f - (1f / ratioH)) / 2f;
            outputTexCoords = new float[] {
                    flipCoordinate(texCoords[0], flippedX), flipCoordinate(texCoords[1], flippedY),
                    flipCoordinate(texCoords[2], flippedX), flipCoordinate(texCoords[3], flippedY),
                    flipCoordinate(texCoords[4], flippedX), flipCoordinate(texCoords[5], flippedY),
                    flipCoordinate(texCoords[6], flippedX), flipCoordinate(texCoords[7], flippedY)
            };
        }
        // Only the array made by the chosen branch replaces its default; any other scaleType keeps
        // both GeometryCoords arrays.
        vertices = (outputVertices != null) ? outputVertices : vertices;
        float[] finalTexCoords = (outputTexCoords != null) ? outputTexCoords : texCoords;

        // Buffers are made on demand, so this also works before createBuffers or after
        // releaseBuffers.
        if (((vertexBuffer == null) || (texCoordBuffer == null)))
            createBuffers();

        // clear resets position and limit so put writes from the start, and position(0) rewinds
        // the buffer for the reader.
        vertexBuffer.clear();
        vertexBuffer.put(vertices).position(0);

        texCoordBuffer.clear();
        texCoordBuffer.put(finalTexCoords).position(0);
    }

    /**
     * Passes the frame and view sizes to every filter.
     */
    public final void sizeFilters() {
        for (int i = 0; i < 10; i++) {
            if ((filters.get(i) != null)) {
                filters.get(i).onSizeChanged(frameWidth, frameHeight);
                // Slots 8 and 9 get sizes from this loop but no framebuffers.
                if (i < 8)
                    filters.get(i).allocateFramebuffers(frameWidth, frameHeight);
                filters.get(i).setSize(viewWidth, viewHeight);
            }
        }
    }

    public final void releaseFilters() {
        for (int i = 0; i < 10; i++)
            if ((filters.get(i) != null))  filters.get(i).release();
        // clear also drops entries with keys of 10 or more, which the loop did not release.
        filters.clear();
    }

    public void createFilters(Context context) {
        // Old filters are released before new ones are put in slots 0, 1 and 8, so a second call
        // replaces the set instead of mixing it.
        createBuffers();
        releaseFilters();

        filters.put(0, new Gles30ShaderProgram(context));
        filters.put(1, new OverlayView(context));
        filters.put(8, new OffscreenFilter(context));
    }

}
