/*
 * Wraps two ScaledShaderProgram layers behind one OffscreenFilter and forwards size, framebuffer,
 * build and release calls to each. Where a method calls super, the parent's step runs first, then
 * innerLayer, then outerLayer. Null checks guard every forward, because release() drops both
 * layers and later calls must skip them.
 */
package app.gfx.effect;

import android.content.Context;

import app.gl.filter.OffscreenFilter;
import app.gl.filter.ScaledShaderProgram;

public class LayeredRenderer extends OffscreenFilter {

    public ScaledShaderProgram innerLayer;
    public ScaledShaderProgram outerLayer;

    public LayeredRenderer(Context context) {
        super(context, null, null);
        innerLayer = new ScaledShaderProgram(context);
        outerLayer = new ScaledShaderProgram(this.context);
    }

    @Override
    public void setSize(int width, int height) {
        // Fields are set directly instead of calling super.setSize, so only width and height are
        // copied, to this filter and to each layer that still exists.
        this.width = width;
        this.height = height;

        if (innerLayer != null) {
            innerLayer.width = width;
            innerLayer.height = height;
        }

        if (outerLayer != null) {
            outerLayer.width = width;
            outerLayer.height = height;
        }
    }

    @Override
    public void allocateFramebuffers(int width, int height) {
        super.allocateFramebuffers(width, height);
        if (innerLayer != null) {
            innerLayer.allocateFramebuffers(width, height);
        }
        if (outerLayer != null) {
            outerLayer.allocateFramebuffers(width, height);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Each layer gets a scale on one axis only. For example, with 1920x1080, innerLayer gets
        // (0, 1080) and outerLayer gets (1920, 0). The size itself is not stored here.
        if (innerLayer != null) {
            innerLayer.setScale(0.0F, (float) height);
        }

        if (outerLayer != null) {
            outerLayer.setScale((float) width, 0.0F);
        }
    }

    @Override
    public void buildProgram() {
        super.buildProgram();
        if (innerLayer != null) {
            innerLayer.buildProgram();
        }
        if (outerLayer != null) {
            outerLayer.buildProgram();
        }
    }

    @Override
    public void release() {
        super.release();
        if (innerLayer != null) {
            innerLayer.release();
            // Nulling each layer after release keeps a second release() from releasing it twice,
            // and makes later calls skip it.
            innerLayer = null;
        }

        if (outerLayer != null) {
            outerLayer.release();
            outerLayer = null;
        }
    }

    @Override
    public void releaseBuffers() {
        // The layers stay non-null here, unlike in release(), so a later allocateFramebuffers can
        // reach them again.
        super.releaseBuffers();
        if (innerLayer != null) {
            innerLayer.releaseBuffers();
        }
        if (outerLayer != null) {
            outerLayer.releaseBuffers();
        }
    }

    /**
     * The parent and both layers receive the same vs and fs strings, unlike the one-argument
     * constructor, which passes none.
     */
    public LayeredRenderer(Context context, String vs, String fs) {
        super(context, vs, fs);
        innerLayer = new ScaledShaderProgram(context, vs, fs);
        outerLayer = new ScaledShaderProgram(this.context, vs, fs);
    }
}
