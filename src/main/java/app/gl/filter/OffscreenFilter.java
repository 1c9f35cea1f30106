/*
 * Manages one OpenGL ES 3.0 shader program and one offscreen framebuffer whose colour output goes
 * into a texture. The constructor stores the two shader sources and calls buildProgram at once,
 * which compiles and links them and sets initialized. allocateFramebuffers and releaseBuffers do
 * nothing until that flag is set, so an instance whose source was empty never touches
 * framebuffers. Uniform changes are not sent to GL directly but queued as Runnables in
 * pendingTasks.
 */
package app.gl.filter;

import android.content.Context;
import android.opengl.GLES30;
import android.text.TextUtils;
import android.util.Log;

import app.gl.util.GlUtils;
import app.gl.util.QuadGeometry;
import app.text.StringDecoder;
import common.text.TextDecoder;

import java.util.LinkedList;

public class OffscreenFilter{
    static {
        StringDecoder.decode(new byte[]{}, 149);
        StringDecoder.decode(new byte[]{}, 96);
    }

    public boolean initialized;
    public int texCoordLocation;
    public int[] textures;
    public int uniformLocation;
    public int height;
    public int width;

    public int scale = 2;

    /**
     * QUAD_VERTICES holds two floats per vertex, so halving its length gives the vertex count;
     * eight floats give four vertices.
     */
    public int vertexCount = QuadGeometry.QUAD_VERTICES.length / 2;

    public String fragmentShaderSource;
    public int programHandle;
    public Context context;
    public int positionLocation;

    public int[] frameBuffers;

    public String vertexShaderSource;
    /**
     * A size of -1 means no framebuffer is allocated; releaseBuffers puts both values back to -1.
     */
    public int fboHeight = -1;
    public int fboWidth = -1;
    public boolean enabled = true;

    // Queued GL calls
    public final LinkedList<Runnable> pendingTasks;

    /**
     * Passes built-in decoded shader sources to the three-argument constructor.
     */
    public OffscreenFilter(Context context) {
        this(context, TextDecoder.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 135));
    }

    /**
     * buildProgram runs here and issues GL calls, so construction needs a current GL context on
     * the calling thread.
     */
    public OffscreenFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        getClass().getSimpleName();
        this.context = context;
        pendingTasks = new LinkedList<Runnable>();
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
        buildProgram();
    }

    /**
     * Reuses the existing framebuffer when the size matches. For example, if buffers exist at
     * 1280x720 and this is called with 1920x1080, they are freed and rebuilt at the new size; a
     * second call with 1920x1080 does nothing.
     */
    public void allocateFramebuffers(int width, int height) {
        if (!initialized) {
            return;
        }
        if (frameBuffers != null && (fboWidth != width || fboHeight != height)) {
            releaseBuffers();
        }
        // Null here means this is the first call or the buffers were just released.
        if (frameBuffers == null) {
            fboWidth = width;
            fboHeight = height;
            frameBuffers = new int[1];
            textures = new int[1];
            float[] identityMatrix = GlUtils.identityMatrix;
            GLES30.glGenFramebuffers(frameBuffers.length, frameBuffers, 0);
            GLES30.glGenTextures(textures.length, textures, 0);
            for (int i = 0; i < textures.length; ++i) {
                GLES30.glBindTexture(3553, textures[i]);
                // Allocates RGBA storage with one unsigned byte per channel and null data, so the
                // contents stay undefined until something is rendered into it.
                GLES30.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
                // Linear filtering for magnification and minification, with clamp-to-edge wrapping
                // on both axes.
                GLES30.glTexParameterf(3553, 10240, 9729.0f);
                GLES30.glTexParameterf(3553, 10241, 9729.0f);
                GLES30.glTexParameterf(3553, 10242, 33071.0f);
                GLES30.glTexParameterf(3553, 10243, 33071.0f);
                GLES30.glBindFramebuffer(36160, frameBuffers[i]);
                // Attaching the texture as colour attachment 0 makes draws into this framebuffer
                // land in the texture.
                GLES30.glFramebufferTexture2D(36160, 36064, 3553, textures[i], 0);
                // Unbinding both leaves later draws aimed at the default framebuffer.
                GLES30.glBindTexture(3553, 0);
                GLES30.glBindFramebuffer(36160, 0);
            }
            GlUtils.checkGlError(StringDecoder.decode(new byte[]{}, 64));
        }
    }

    /**
     * Deletes the program only if buildProgram completed, then frees the framebuffer and texture.
     */
    public void release() {
        if (initialized) {
            GLES30.glDeleteProgram(programHandle);
            programHandle = -1;
        }
        releaseBuffers();
    }

    public void onSizeChanged(int width, int height) {
    }

    /**
     * Nulling the arrays lets the next allocateFramebuffers call recreate them.
     */
    public void releaseBuffers() {
        if (!initialized) {
            return;
        }
        if (textures != null) {
            GLES30.glDeleteTextures(1, textures, 0);
            textures = null;
        }
        if (frameBuffers != null) {
            GLES30.glDeleteFramebuffers(1, frameBuffers, 0);
            frameBuffers = null;
        }
        fboWidth = -1;
        fboHeight = -1;
    }

    /**
     * With an empty source, every location becomes -1 and initialized stays false. Otherwise the
     * vertex shader is compiled first, the fragment shader only if that succeeded, and program
     * stays 0 unless both compile and linking succeeds.
     */
    public void buildProgram() {
        if (TextUtils.isEmpty(vertexShaderSource) || TextUtils.isEmpty(fragmentShaderSource)) {
            positionLocation = -1;
            texCoordLocation = -1;
            uniformLocation = -1;
            initialized = false;
            return;
        }
        String vertexSource = vertexShaderSource;
        String fragmentSource = fragmentShaderSource;
        float[] identityMatrix = GlUtils.identityMatrix;
        int program;
        // Holding the GlUtils class lock keeps shader compiling and linking from interleaving with
        // other code that locks on the same class.
        synchronized (GlUtils.class) {
            int vertexShader = GlUtils.compileShader(35633, vertexSource);
            program = 0;
            if (vertexShader != 0) {
                int fragmentShader = GlUtils.compileShader(35632, fragmentSource);
                if (fragmentShader != 0) {
                    int createdProgram = GLES30.glCreateProgram();
                    GlUtils.checkGlError(StringDecoder.decode(new byte[]{}, 52));
                    if (createdProgram == 0) {
                        Log.e(TextDecoder.decode(new byte[]{}, 171), StringDecoder.decode(new byte[]{}, 57));
                    }
                    GLES30.glAttachShader(createdProgram, vertexShader);
                    GlUtils.checkGlError(TextDecoder.decode(new byte[]{}, 16));
                    GLES30.glAttachShader(createdProgram, fragmentShader);
                    GlUtils.checkGlError(TextDecoder.decode(new byte[]{}, 29));
                    GLES30.glLinkProgram(createdProgram);
                    int[] linkStatus = new int[1];
                    GLES30.glGetProgramiv(createdProgram, 35714, linkStatus, 0);
                    // A link status of 1 is GL_TRUE; any other value keeps program at 0.
                    if (linkStatus[0] != 1) {
                        Log.e(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 198));
                        Log.e(TextDecoder.decode(new byte[]{}, 43), GLES30.glGetProgramInfoLog(createdProgram));
                        GLES30.glDeleteProgram(createdProgram);
                    } else {
                        program = createdProgram;
                    }
                    // A linked program keeps its compiled code, so the shader objects can be
                    // detached and deleted.
                    if (vertexShader > 0) {
                        GLES30.glDetachShader(program, vertexShader);
                        GLES30.glDeleteShader(vertexShader);
                    }
                    if (fragmentShader > 0) {
                        GLES30.glDetachShader(program, fragmentShader);
                        GLES30.glDeleteShader(fragmentShader);
                    }
                }
            }
        }
        programHandle = program;
        // Attribute and uniform locations are looked up by name; GL returns -1 for a name that is
        // not active.
        positionLocation = GLES30.glGetAttribLocation(program, StringDecoder.decode(new byte[]{}, 141));
        texCoordLocation = GLES30.glGetAttribLocation(programHandle, StringDecoder.decode(new byte[]{}, 243));
        uniformLocation = GLES30.glGetUniformLocation(programHandle, TextDecoder.decode(new byte[]{}, 185));
        initialized = true;
    }

    /**
     * Only records the size; framebuffer size is set separately by allocateFramebuffers.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * No GL call happens here; the value reaches the program only when the queued task runs, and
     * glUniform1f applies to whichever program is in use at that moment. The list's own lock
     * guards the append.
     */
    public void setUniformFloat(final int location, final float value) {
        Runnable runnable = new Runnable(){

            @Override
            public void run() {
                GLES30.glUniform1f(location, value);
            }
        };
        LinkedList<Runnable> linkedList = pendingTasks;
        synchronized (linkedList) {
            pendingTasks.addLast(runnable);
            return;
        }
    }

}
