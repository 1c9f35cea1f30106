/*
 * Opens the default EGL display and creates one OpenGL ES 3 context on an 8-bit RGBA config. It
 * throws IllegalStateException at the first step that fails. A non-null sharedContext makes the
 * new context share that context's objects. EglSurface reads the public display, config and
 * context to create and bind window surfaces. release undoes the setup and resets the fields, so a
 * second call touches nothing.
 */
package app.render.engine.core.gl.support.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

/** An EGL display and an OpenGL ES 3 context on it, optionally sharing another context's objects. */
public class EglCore {
    /** The surfaces made with this core may feed a video encoder. */
    public static final int FLAG_RECORDABLE = 1;

    /**
     * Token values for the ES 3 renderable type and the recordable attribute, which EGL14 does not
     * declare.
     */
    private static final int EGL_OPENGL_ES3_BIT = 0x40;
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    public EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    public EGLContext context = EGL14.EGL_NO_CONTEXT;
    public EGLConfig config;

    public EglCore(EGLContext sharedContext, int flags) {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor into version[1];
        // neither value is read afterwards.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new IllegalStateException("no EGL display");
        }
        // Without FLAG_RECORDABLE the recordable key becomes EGL_NONE, which ends the list there.
        // The following 1 and EGL_NONE are then never read, and only the five colour and type
        // pairs apply.
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES3_BIT,
                (flags & FLAG_RECORDABLE) != 0 ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one config. A failed call or zero matches throws.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new IllegalStateException("no EGL config for OpenGL ES 3");
        }
        config = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
        // A null sharedContext becomes EGL_NO_CONTEXT, meaning no sharing.
        context = EGL14.eglCreateContext(display, config,
                sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        if (context == EGL14.EGL_NO_CONTEXT) {
            throw new IllegalStateException("no OpenGL ES 3 context");
        }
    }

    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Unbinds any surface and context from the calling thread before destroying the
            // context and terminating the display.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }
        // Resetting after the check makes a repeated release skip EGL entirely.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }
}
