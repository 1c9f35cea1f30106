/*
 * Runs a looper thread that owns the EGL context, a GL texture and a FrameDrawer, and is driven by
 * RenderHandler messages. run prepares the looper and publishes it under the thread's monitor,
 * which wakes waitForLooper. getHandler blocks on that, so start must come before sendSize or
 * getHandler. setSurface builds the EGL context and filters, and releaseResources frees them in
 * reverse order. When the looper quits, run drains pending tasks, drops queued messages and
 * releases resources on this same thread.
 */
package app.render.gl.thread;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.camera.control.GlobalState;
import app.render.engine.core.gl.support.egl.EglCore;
import app.render.engine.core.gl.support.egl.EglSurface;
import app.gl.util.GlUtils;
import app.text.builder.bytes.StringTableDecoder;
import app.text.codec.bytes.StringDecoder;
import lib.text.codec.alt.AltStringDecoder;

public class RenderThread extends Thread {

    public final Object lock = new Object();
    public final float[] matrix = new float[16];
    public final FrameDrawer frameDrawer;
    public GlobalState sharedState;
    public volatile boolean running;
    /**
     * -1 marks that no texture is held; releaseResources resets it after deleting.
     */
    public int textureId = -1;
    public int priority = Process.THREAD_PRIORITY_DISPLAY;
    public RenderHandler handler;
    public Looper looper;
    public Context context;
    public EglSurface eglSurface;
    /**
     * The EglCore that eglSurface is built on; it is released after the surface.
     */
    public EglCore inputTexture;

    static {
        StringDecoder.decode(new byte[] {}, 190);
    }

    public RenderThread(Context context) {
        super(StringDecoder.decode(new byte[] {}, 177));
        this.context = context;
        this.sharedState = GlobalState.instance;
        this.frameDrawer = new FrameDrawer();
        this.running = false;
    }

    public void sendSize(int width, int height) {
        String tag = AltStringDecoder.decode(new byte[] {}, 178);
        StringBuilder message = new StringBuilder();
        StringTableDecoder.appendDecoded(new byte[] {}, 111, message, width);
        Log.d(tag, message.append(StringDecoder.decode(new byte[] {}, 201)).append(height).toString());
        Handler handler = getHandler();
        // Message 2, with the size in arg1 and arg2, is read by RenderHandler as the view size.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    public final Looper waitForLooper() {
        // Returns null if the thread is not running, so getHandler would be built on a null
        // looper.
        if (!this.isAlive())  return null;

        synchronized (this) {
            // The condition is checked again after each wake, so spurious wakeups and swallowed
            // interrupts just wait again; the loop also ends if the thread dies before publishing.
            while (this.isAlive() && this.looper == null)
                try {  this.wait(); } catch (InterruptedException ignore) {}
            return this.looper;
        }
    }

    public void releaseResources() {
        Log.d(AltStringDecoder.decode(new byte[] {}, 216), AltStringDecoder.decode(new byte[] {}, 103));
        // The surface is made current first so the GL calls below run against this thread's
        // context.
        if (eglSurface != null)  eglSurface.makeCurrent();

        if (textureId != -1) {
            // Reads GlUtils' shared matrix; the value is not used.
            float[] unusedMatrix = GlUtils.identityMatrix;
            GLES30.glDeleteTextures(1, new int[] { textureId }, 0);
            textureId = -1;
        }

        // Each field is set back to null or -1 as it is freed, so a second call, such as the one
        // at the end of run after message 3, skips it.
        frameDrawer.releaseBuffers();
        frameDrawer.releaseFilters();

        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }

        // The EglCore goes last because eglSurface was created from it.
        if (inputTexture != null) {
            inputTexture.release();
            inputTexture = null;
        }
    }

    /**
     * Sets up EGL on the given {@link Surface} and creates the filters.
     */
    public void setSurface(Surface surface) {
        // Without a context the filters cannot be built, so nothing is set up.
        if (context == null)  return;
        Log.d(StringDecoder.decode(new byte[] {}, 236), AltStringDecoder.decode(new byte[] {}, 219));

        inputTexture = new EglCore(null, 1);
        eglSurface = new EglSurface(inputTexture, surface, false);
        eglSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER);
        GLES30.glClearColor(0f, 0f, 0f, 0f);
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);
        // Filters are created only after makeCurrent, while this context is current on the thread.
        frameDrawer.createFilters(context);
    }

    public RenderHandler getHandler() {
        // Lazy, and blocks until run has published the looper.
        if ((handler == null))  handler = new RenderHandler(waitForLooper(), this);
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();

        synchronized (this) {
            looper = Looper.myLooper();
            // Wakes any caller waiting in waitForLooper for this field.
            this.notifyAll();
        }

        Process.setThreadPriority(priority);
        Looper.loop();

        // Release resources after looper has exited (pending messages are not processed).
        getHandler().runPendingTasks();
        // Messages still queued are discarded, so none of them runs against released resources.
        getHandler().removeCallbacksAndMessages(null);
        releaseResources();

        running = false;
        Log.d(StringDecoder.decode(new byte[] {}, 159), AltStringDecoder.decode(new byte[] {}, 187));
    }
}
