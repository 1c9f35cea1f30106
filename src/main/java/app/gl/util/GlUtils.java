/*
 * Static OpenGL ES helpers for reading asset text, packing floats for GL, compiling shaders,
 * loading asset images as textures and logging GL errors. The GL helpers need a current GL context
 * on the calling thread. compileShader reports failure by logging and returning 0. loadTexture
 * throws when GL gives no texture name.
 */
package app.gl.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.codec.builder.AliPayAfterSaleEvent;
import app.codec.strings.MARSocket;
import app.text.StringDecoder;

public class GlUtils {

    /**
     * Rejoins the asset's lines with the string from MARSocket.decode after each one, so the
     * result also ends with it. It returns null if the asset cannot be opened or a read fails, and
     * the IOException is only printed.
     */
    public static String readAssetText(Context context, String filename) {
        InputStream stream = null;
        try {
            stream = context.getResources().getAssets().open(filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (stream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder sb = new StringBuilder();

            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append(MARSocket.decode(new byte[]{}, 217));
                }
                reader.close();
                return sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A 4x4 identity matrix in android.opengl.Matrix layout, filled once by the static block. It
     * is a shared public array, so callers must not write into it.
     */
    public static final float[] identityMatrix = new float[16];

    static {
        Matrix.setIdentityM(identityMatrix, 0);
        MARSocket.decode(new byte[]{}, 112);
    }


    /**
     * Native byte order and a direct buffer are what GL expects, at 4 bytes per float, so 8 floats
     * take 32 bytes. The position is reset to 0 so that reads start at the first float.
     */
    public static FloatBuffer toFloatBuffer(float[] data) {
        ByteBuffer bb = ByteBuffer.allocateDirect(data.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(data);
        fb.position(0);
        return fb;
    }

    /**
     * On a failed compile this logs the info log, deletes the shader and returns 0, so callers
     * must treat 0 as failure.
     */
    public static int compileShader(int type, String code) {
        int shader = GLES30.glCreateShader(type);
        checkGlError(MARSocket.decode(new byte[]{}, 241) + type);
        GLES30.glShaderSource(shader, code);
        GLES30.glCompileShader(shader);
        final int[] compileStatus = new int[1];
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compileStatus, 0);
        if (compileStatus[0] == 0) {
            String tag = MARSocket.decode(new byte[]{}, 139);
            StringBuilder message = new StringBuilder();
            AliPayAfterSaleEvent.appendDecoded(new byte[]{}, 12, message, type);
            Log.e(tag, message.append(MARSocket.decode(new byte[]{}, 124)).toString());
            Log.e(StringDecoder.decode(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 255) + GLES30.glGetShaderInfoLog(shader));
            GLES30.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    public static int loadTexture(Context context, String file) {
        final int[] textureHandle = new int[1];

        GLES30.glGenTextures(1, textureHandle, 0);

        // Setup only runs for a non-zero texture name; a zero name falls through to the exception
        // below.
        if (textureHandle[0] != 0) {
            // Read in the resource
            final int resourceId = ResourceKeys.EMPTY_ID;

            AssetManager assetManager = context.getResources().getAssets();
            InputStream stream = null;
            Bitmap bitmap = null;
            try {
                stream = assetManager.open(file);
                bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Bind to the texture in OpenGL
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0]);

            // Set filtering
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            // No mipmaps are generated, so the min filter must stay non-mipmapped for the texture
            // to be complete.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);

            // Set wrapping mode
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            // Clamping stops edge samples from wrapping around to the opposite side.
            GLES30.glTexParameterf(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);

            // Load the bitmap into the bound texture.
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0);

            // Recycle the bitmap, since its data has been loaded into OpenGL.
            bitmap.recycle();
        }

        if (textureHandle[0] == 0) {
            throw new RuntimeException(MARSocket.decode(new byte[]{}, 180));
        }

        return textureHandle[0];
    }

    /**
     * Reads only one pending GL error per call. The log line is the label, a separator string,
     * then the code in hex; for example, code 1280 is logged as 500.
     */
    public static void checkGlError(String glOperation) {
        int error;
        if ((error = GLES30.glGetError()) != GLES30.GL_NO_ERROR) {
            String message = AliPayAfterSaleEvent.builderOf(glOperation).append(StringDecoder.decode(new byte[]{}, 139)).append(Integer.toHexString(error)).toString();
            Log.e(StringDecoder.decode(new byte[]{}, 218), message);
        }
    }

}
