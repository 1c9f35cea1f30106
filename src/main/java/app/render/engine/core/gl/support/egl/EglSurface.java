/*
 * Wraps one EGL window surface created on an EglCore's display and config. makeCurrent binds it,
 * with the core's context, on the calling thread; swapBuffers presents a frame; release destroys
 * it. The window object is released as well only when the three-argument constructor got true and
 * the window is a Surface.
 */
package app.render.engine.core.gl.support.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/** A window surface (a Surface or SurfaceTexture) of an {@link EglCore} that its context draws into. */
public class EglSurface {
    private final EglCore core;
    private final Object window;
    private final boolean releaseWindow;
    private EGLSurface surface;

    public EglSurface(EglCore core, Object window, boolean releaseWindow) {
        this.core = core;
        this.window = window;
        this.releaseWindow = releaseWindow;
        // The attribute list holds only EGL_NONE, so default attributes apply; a null or
        // EGL_NO_SURFACE result throws.
        surface = EGL14.eglCreateWindowSurface(core.display, core.config, window, new int[] {EGL14.EGL_NONE}, 0);
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("no EGL window surface");
        }
    }

    public EglSurface(EglCore core, Object window) {
        this(core, window, false);
    }

    public void makeCurrent() {
        // Uses this surface for both drawing and reading, and throws instead of returning false.
        if (!EGL14.eglMakeCurrent(core.display, surface, surface, core.context)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    public boolean swapBuffers() {
        // Returns EGL's result instead of throwing; false means the swap failed, and the caller
        // decides what to do.
        return EGL14.eglSwapBuffers(core.display, surface);
    }

    public void release() {
        EGL14.eglDestroySurface(core.display, surface);
        surface = EGL14.EGL_NO_SURFACE;
        // A SurfaceTexture window is never released here, even with releaseWindow true.
        if (releaseWindow && window instanceof Surface) {
            ((Surface) window).release();
        }
    }
}
