/*
 * Groups five sub-renderers under one OffscreenFilter and passes each sizing, framebuffer and
 * release call on to each of them in a fixed order. The backdrop and layered renderer are
 * allocated and resized at scaleFactor of the given size, childHost is allocated scaled but
 * resized at full size, and the blur and audio renderers work at full size. Every forward checks
 * for null, because release() clears the fields.
 */
package app.gfx.effect;

import android.content.Context;
import app.gl.filter.OffscreenFilter;
import app.gl.util.GlUtils;
import app.util.StringDecoder;

public class OverlayView extends OffscreenFilter {

    public LayeredRenderer layeredRenderer;

    public BasicShader audioFragment;

    public BlurRenderer blurRenderer;

    public Backdrop backdrop;

    public ChildHostFragment childHost;

    /**
     * Applied with an int cast that truncates: 1080x1920 gives 540x960, and a width of 1081 gives
     * 540.
     */
    public float scaleFactor = 0.5f;

    public OverlayView(Context context) {
        // Null vertex and fragment sources are passed up, so this object's own program comes only
        // from the superclass's handling of null.
        super(context, null, null);
        blurRenderer = new BlurRenderer(context);
        backdrop = new Backdrop(this.context);
        // Here the vertex argument is the decoded string itself, while the fragment source is read
        // from an asset at a decoded path.
        childHost = new ChildHostFragment(this.context,
                StringDecoder.decode(new byte[]{}, 111),
                GlUtils.readAssetText(this.context,
                        StringDecoder.decode(new byte[]{}, 96)));
        layeredRenderer = new LayeredRenderer(this.context);
        audioFragment = new BasicShader(this.context);
    }

    @Override
    public void setSize(int width, int height) {
        // Stores the size in the fields directly rather than calling super.setSize, and copies it
        // into blurRenderer, childHost and audioFragment the same way.
        this.width = width;
        this.height = height;
        if (blurRenderer != null) {
            blurRenderer.width = width;
            blurRenderer.height = height;
        }
        if (backdrop != null) {
            backdrop.setSize(width, height);
        }
        if (childHost != null) {
            childHost.width = width;
            childHost.height = height;
        }
        if (layeredRenderer != null) {
            layeredRenderer.setSize(width, height);
        }
        if (audioFragment != null) {
            audioFragment.width = width;
            audioFragment.height = height;
        }
    }

    @Override
    public void allocateFramebuffers(int width, int height) {
        // The parent's buffers are allocated first, at the full size, before any child gets its
        // buffers.
        super.allocateFramebuffers(width, height);
        if (blurRenderer != null) {
            blurRenderer.allocateFramebuffers(width, height);
        }
        if (backdrop != null) {
            // Backdrop, childHost and layeredRenderer get buffers at the reduced size, so
            // 1080x1920 becomes 540x960.
            backdrop.allocateFramebuffers((int)(width*scaleFactor), (int)(height*scaleFactor));
        }
        if (childHost != null) {
            childHost.allocateFramebuffers((int)(width*scaleFactor), (int)(height*scaleFactor));
        }
        if (layeredRenderer != null) {
            layeredRenderer.allocateFramebuffers((int)(width*scaleFactor), (int)(height*scaleFactor));
        }
        if (audioFragment != null) {
            audioFragment.allocateFramebuffers(width, height);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        if (blurRenderer != null) {
            blurRenderer.onSizeChanged(width, height);
        }
        if (backdrop != null) {
            backdrop.onSizeChanged((int)(width*scaleFactor), (int)(height*scaleFactor));
        }
        if (childHost != null) {
            // childHost is resized with the full width and height, unlike its scaled buffers.
            childHost.onSizeChanged(width, height);
        }
        if (layeredRenderer != null) {
            layeredRenderer.onSizeChanged((int)(width*scaleFactor), (int)(height*scaleFactor));
        }
        if (audioFragment != null) {
            audioFragment.onSizeChanged(width, height);
        }
    }

    @Override
    public void release() {
        super.release();
        if (blurRenderer != null) {
            blurRenderer.release();
            // Setting the field to null after release makes any later forwarded call skip this
            // renderer.
            blurRenderer = null;
        }
        if (backdrop != null) {
            backdrop.release();
            backdrop = null;
        }
        if (childHost != null) {
            childHost.release();
            childHost = null;
        }
        if (layeredRenderer != null) {
            layeredRenderer.release();
            layeredRenderer = null;
        }
        if (audioFragment != null) {
            audioFragment.release();
            audioFragment = null;
        }
    }

    @Override
    public void releaseBuffers() {
        // Unlike release(), this frees only buffers and keeps every child, so allocateFramebuffers
        // can be called again.
        super.releaseBuffers();
        if (blurRenderer != null) {
            blurRenderer.releaseBuffers();
        }
        if (backdrop != null) {
            backdrop.releaseBuffers();
        }
        if (childHost != null) {
            childHost.releaseBuffers();
        }
        if (layeredRenderer != null) {
            layeredRenderer.releaseBuffers();
        }
        if (audioFragment != null) {
            audioFragment.releaseBuffers();
        }
    }
}
