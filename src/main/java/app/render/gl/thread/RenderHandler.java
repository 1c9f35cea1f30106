/*
 * Handles the render thread's messages on its looper. Message 1 sets up EGL on a SurfaceHolder,
 * Surface or SurfaceTexture, message 2 stores a new view size and refits coordinates and filters,
 * and message 3 releases GL resources. Before each message, the Runnables queued in pendingTasks
 * run in order. The RenderThread is reached only through a weak reference, so once that object is
 * collected, messages are dropped.
 */
package app.render.gl.thread;

import android.graphics.SurfaceTexture;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.render.engine.core.gl.support.egl.EglCore;
import app.render.engine.core.gl.support.egl.EglSurface;
import lib.text.codec.alt.AltStringDecoder;

public class RenderHandler extends Handler {

    /**
     * Weak so that queued messages do not keep the RenderThread reachable.
     */
    public final WeakReference<RenderThread> rendererRef;
    public ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public RenderHandler(Looper looper, RenderThread renderer) {
        super(looper);
        rendererRef = new WeakReference<>(renderer);
    }

    @Override
    public void handleMessage(Message msg) {
        // Invoked on the render thread, not the UI thread!
        if ((rendererRef.get() == null))  return;

        runPendingTasks();
        RenderThread renderer = rendererRef.get();

        switch (msg.what) {
            case 1:
                if (msg.obj instanceof SurfaceHolder) {
                    renderer.setSurface(((SurfaceHolder) msg.obj).getSurface());
                } else if (msg.obj instanceof Surface) {
                    renderer.setSurface(((Surface) msg.obj));
                } else if ((msg.obj instanceof SurfaceTexture)) {
                    // A SurfaceTexture gets the same GL setup as setSurface, but its EglSurface is
                    // built from the texture and the context is not checked for null.
                    SurfaceTexture texture = (SurfaceTexture) msg.obj;
                    Log.d(AltStringDecoder.decode(new byte[] {}, 252), AltStringDecoder.decode(new byte[] {}, 156));
                    renderer.inputTexture = new EglCore(null, 1);
                    renderer.eglSurface = new EglSurface(renderer.inputTexture, texture);
                    renderer.eglSurface.makeCurrent();
                    GLES30.glDisable(GLES30.GL_DITHER);
                    GLES30.glClearColor(0f, 0f, 0f, 0f);
                    GLES30.glEnable(GLES30.GL_CULL_FACE);
                    GLES30.glEnable(GLES30.GL_DEPTH_TEST);
                    renderer.frameDrawer.createFilters(renderer.context);
                }
                break;
            case 3:
                renderer.releaseResources();
                break;
            case 2:
                // arg1 and arg2 carry the width and height posted by sendSize.
                int viewWidth = msg.arg1;
                int viewHeight = msg.arg2;

                FrameDrawer frameDrawer = renderer.frameDrawer;

                frameDrawer.viewWidth = viewWidth;
                frameDrawer.viewHeight = viewHeight;

                // The view size is kept even when this returns early, so a later refit uses it;
                // updateCoordinates divides by both frame sizes.
                if (frameDrawer.frameWidth == 0 || frameDrawer.frameHeight == 0)
                    break;

                frameDrawer.updateCoordinates();
                frameDrawer.sizeFilters();
                break;
            case 4:
                // Only reads the surface; nothing else is done.
                EglSurface unusedSurface = renderer.eglSurface;
                break;
        }
    }

    /**
     * Invoked from {@link #handleMessage(Message)} prior to any message processing to run pending tasks.
     */
    public void runPendingTasks() {
        // Tasks run while this handler's lock is held. Removing from the front keeps them in the
        // order they were added, and null entries are skipped.
        synchronized (this) {
            while (!pendingTasks.isEmpty()) {
                Runnable r = pendingTasks.remove(0);
                if (r != null)  r.run();
            }
        }
    }
}
